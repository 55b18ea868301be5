package com.google.android.gms.common.internal;

import android.os.RemoteException;

/**
 * Stand-in for the certificate interface: its bytes, wrapped, and its hash.
 */
public interface v {

    com.google.android.gms.dynamic.IObjectWrapper getWrappedBytes() throws RemoteException;

    int getHashCode() throws RemoteException;
}
