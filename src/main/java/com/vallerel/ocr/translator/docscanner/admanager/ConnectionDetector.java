/*
 * Reports true when no network known to the system is CONNECTED, or when the ConnectivityManager
 * cannot be obtained.
 */
package com.vallerel.ocr.translator.docscanner.admanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {
    public static boolean isNotConnectedToInternet() {
        ConnectivityManager connectivity = null;
        try {
            // Before MyApplication.onCreate has run, getInstance is null; the exception is caught
            // and the method returns true.
            connectivity = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            for (NetworkInfo anInfo : info)
                if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return false;
                }
        }
        return true;
    }
}
