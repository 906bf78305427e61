/*
 * Gson-mapped application configuration: an Android-specific section plus lists of script and
 * stylesheet entries read from the content_scripts and content_stylesheets keys. A field stays
 * null when the JSON lacks its key, so callers must check before use.
 */
package ru.teltezo.investments101.models.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppConfig {

	@SerializedName("android")
	private AppConfigAndroid android;

	@SerializedName("content_scripts")
	private List<String> contentScripts;

	@SerializedName("content_stylesheets")
	private List<String> contentStylesheets;

	public AppConfigAndroid getAndroid() {
		return android;
	}

	public List<String> getContentScripts() {
		return contentScripts;
	}

	public List<String> getContentStylesheets() {
		return contentStylesheets;
	}

	public void setAndroid(AppConfigAndroid android) {
		this.android = android;
	}

	public void setContentScripts(List<String> contentScripts) {
		this.contentScripts = contentScripts;
	}

	public void setContentStylesheets(List<String> contentStylesheets) {
		this.contentStylesheets = contentStylesheets;
	}
}
