// Stand-in for Firebase Performance's FirebasePerfUrlConnection. Nothing is measured: instrument
// hands back the connection it is given and openStream opens the URL's own stream, so downloads
// work as without the library.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class FirebasePerfUrlConnection {

	public static Object instrument(Object connection) {
		return connection;
	}

	public static InputStream openStream(URL url) throws IOException {
		return url.openStream();
	}
}
