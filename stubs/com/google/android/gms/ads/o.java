package com.google.android.gms.ads;

/**
 * Stand-in for LoadAdError under its second name; the stand-in fails loads with this one.
 */
public class o extends LoadAdError {

    public o(String message) {
        super(message);
    }
}
