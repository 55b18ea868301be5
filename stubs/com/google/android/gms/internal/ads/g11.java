package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK class that is only handed on.
 */
public class g11 {
}
