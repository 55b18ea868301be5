package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the ads SDK's entry point. No ad service is reached: a load answers from the
 * device's network state alone.
 */
public class MobileAds {

    /**
     * Does nothing, while the SDK starts its ad service.
     */
    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }

    /** The error a load answers with, or null when a connected network is reported. */
    public static LoadAdError loadError(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? null : new LoadAdError("No network connection");
    }
}
