// Stand-in for the VK SDK's VKAccessToken (obfuscated name com.vk.sdk.a_2): field a is the access
// token, g the user's e-mail.
package com.vk.sdk;

public class a_2 {

	public final String a;
	public final String g;

	public a_2(String accessToken, String email) {
		this.a = accessToken;
		this.g = email;
	}
}
