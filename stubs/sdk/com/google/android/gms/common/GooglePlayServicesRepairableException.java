// Stand-in for Play services' GooglePlayServicesRepairableException: Play services need an action
// from the user, told by the connection status code.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {

	private final int connectionStatusCode;

	public GooglePlayServicesRepairableException(int connectionStatusCode, String message) {
		super(message);
		this.connectionStatusCode = connectionStatusCode;
	}

	public int getConnectionStatusCode() {
		return connectionStatusCode;
	}
}
