// Stand-in for the VK SDK's VKError: a failed or cancelled login. The app reads nothing from it.
package com.vk.sdk.api;

public class VKError {
}
