/*
 * Reports whether the device has an active network that is connected.
 */
package ru.teltezo.investments101.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, which gives false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
