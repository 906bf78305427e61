// Stand-in for the Facebook SDK's CallbackManager. onActivityResult hands the result to the handler that LoginManager registered for its request code and tells whether
// the result was one of its own.
package com.facebook;

import android.content.Intent;

public class CallbackManager {

	public interface ResultHandler {
		void onResult(int resultCode, Intent data);
	}

	public static class Factory {
		public static CallbackManager create() {
			return new CallbackManager();
		}
	}

	private int requestCode;
	private ResultHandler handler;

	public void register(int requestCode, ResultHandler handler) {
		this.requestCode = requestCode;
		this.handler = handler;
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		if (handler == null || requestCode != this.requestCode) {
			return false;
		}
		handler.onResult(resultCode, data);
		return true;
	}
}
