package com.google.android.gms.ads;

/**
 * Stand-in for AdListener under its second name, whose failure callback takes an o.
 */
public class c_2 extends AdListener {

    @Override
    public void G(LoadAdError error) {
        G((o) error);
    }

    public void G(o error) {
    }
}
