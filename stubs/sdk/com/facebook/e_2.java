// Stand-in for the Facebook SDK's CallbackManager (obfuscated name com.facebook.e_2; e_2.a_2.a() is
// CallbackManager.Factory.create()). a(requestCode, resultCode, data) is onActivityResult: it hands
// the result to the handler that LoginManager registered for its request code and tells whether
// the result was one of its own.
package com.facebook;

import android.content.Intent;

public class e_2 {

	public interface ResultHandler {
		void onResult(int resultCode, Intent data);
	}

	public static class a_2 {
		public static e_2 a() {
			return new e_2();
		}
	}

	private int requestCode;
	private ResultHandler handler;

	public void register(int requestCode, ResultHandler handler) {
		this.requestCode = requestCode;
		this.handler = handler;
	}

	public boolean a(int requestCode, int resultCode, Intent data) {
		if (handler == null || requestCode != this.requestCode) {
			return false;
		}
		handler.onResult(resultCode, data);
		return true;
	}
}
