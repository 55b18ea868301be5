package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdSize under its second name, with the anchored banner size.
 */
public class g extends AdSize {

    public g(int width, int height) {
        super(width, height);
    }

    /** An anchored banner for the width in dp, 50 dp high. */
    public static g a(Context context, int widthDp) {
        return new g(widthDp, 50);
    }
}
