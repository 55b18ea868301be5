package com.google.android.gms.ads;

/**
 * Stand-in for a full-screen ad's callback: a dismissed, b failed to show, c shown.
 */
public class FullScreenContentCallback {

    public void a() {
    }

    public void b(AdError error) {
    }

    public void c() {
    }
}
