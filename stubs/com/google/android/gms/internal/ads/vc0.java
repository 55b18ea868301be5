package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's ad request handler; the SDK hands in its own.
 */
public class vc0 {

    public void x(lj item) {
    }

    public void H0() {
    }
}
