package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's ad event handler; the SDK hands in its own.
 */
public class r60 {

    public void e1() {
    }

    public void c1() {
    }
}
