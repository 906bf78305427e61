/*
 * Gson-mapped Android section of the app config, holding the min_version string and the Vimeo API
 * token; both stay null if the JSON omits them.
 */
package ru.teltezo.investments101.models.common;

import com.google.gson.annotations.SerializedName;

public class AppConfigAndroid {

	@SerializedName("min_version")
	private String minVersion;

	@SerializedName("vimeo_api_token")
	private String vimeoToken;

	public String getMinVersion() {
		return minVersion;
	}

	public String getVimeoToken() {
		return vimeoToken;
	}

	public void setMinVersion(String minVersion) {
		this.minVersion = minVersion;
	}

	public void setVimeoToken(String vimeoToken) {
		this.vimeoToken = vimeoToken;
	}
}
