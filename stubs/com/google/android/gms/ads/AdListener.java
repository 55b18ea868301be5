package com.google.android.gms.ads;

/**
 * Stand-in for the banner's listener.
 */
public class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
