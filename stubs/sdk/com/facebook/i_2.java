// Stand-in for the Facebook SDK's FacebookException (obfuscated name com.facebook.i_2).
package com.facebook;

public class i_2 extends RuntimeException {

	public i_2(String message) {
		super(message);
	}
}
