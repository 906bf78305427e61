// Stand-in for the VK SDK's VKAccessToken: the access token and the user's e-mail.
package com.vk.sdk;

public class VKAccessToken {

	public final String accessToken;
	public final String email;

	public VKAccessToken(String accessToken, String email) {
		this.accessToken = accessToken;
		this.email = email;
	}
}
