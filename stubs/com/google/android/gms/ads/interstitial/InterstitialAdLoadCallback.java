package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the interstitial's load callback: a failed, b loaded.
 */
public class InterstitialAdLoadCallback {

    public void a(LoadAdError error) {
    }

    public void b(InterstitialAd ad) {
    }
}
