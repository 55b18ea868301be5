package com.google.android.gms.common.internal.l;

import android.os.Parcel;

/**
 * Stand-in for Play services' parcel writer. An object is its size in bytes, then its fields;
 * each field is its id followed by its value.
 */
public final class c_2 {

    /** Starts an object and gives the position of its size, for b. */
    public static int a(Parcel parcel) {
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        return start;
    }

    /** Ends the object started at start by writing its size there. */
    public static void b(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start - 4);
        parcel.setDataPosition(end);
    }

    /** Writes a string; a null one only when writeNull is set. */
    public static void l(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null && !writeNull) {
            return;
        }
        parcel.writeInt(id);
        parcel.writeString(value);
    }

    public static void h(Parcel parcel, int id, int value) {
        parcel.writeInt(id);
        parcel.writeInt(value);
    }

    public static void j(Parcel parcel, int id, long value) {
        parcel.writeInt(id);
        parcel.writeLong(value);
    }
}
