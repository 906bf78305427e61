// Stand-in for the VK SDK's VKError (obfuscated name com.vk.sdk.g.b_2): a failed or cancelled
// login. The app reads nothing from it.
package com.vk.sdk.g;

public class b_2 {
}
