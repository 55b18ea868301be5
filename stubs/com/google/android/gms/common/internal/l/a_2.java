package com.google.android.gms.common.internal.l;

import android.os.Parcelable;

/**
 * Stand-in for the abstract Parcelable base of Play services' parcelable objects.
 */
public abstract class a_2 implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
