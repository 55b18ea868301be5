package com.google.android.gms.ads;

/**
 * Stand-in for the banner's listener: A closed, G failed to load, K loaded, N opened.
 */
public class AdListener {

    public void A() {
    }

    public void G(LoadAdError error) {
    }

    public void K() {
    }

    public void N() {
    }
}
