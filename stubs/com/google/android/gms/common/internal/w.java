package com.google.android.gms.common.internal;

/**
 * Stand-in for the certificate base class.
 */
public abstract class w implements v {
}
