package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's interstitial controller; the SDK hands in its own.
 */
public class p50 {

    public void o() {
    }
}
