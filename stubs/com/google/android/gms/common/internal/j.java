package com.google.android.gms.common.internal;

/**
 * Stand-in for Play services' precondition checks.
 */
public final class j {

    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
