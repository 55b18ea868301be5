package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdView under its second name.
 */
public class i extends AdView {

    public i(Context context) {
        super(context);
    }
}
