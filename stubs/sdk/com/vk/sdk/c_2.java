// Stand-in for the VK SDK's VKCallback (obfuscated name com.vk.sdk.c_2): a(T) is onResult,
// a(VKError) onError.
package com.vk.sdk;

import com.vk.sdk.g.b_2;

public interface c_2<T> {
	void a(T result);

	void a(b_2 error);
}
