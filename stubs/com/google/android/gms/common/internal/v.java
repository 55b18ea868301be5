package com.google.android.gms.common.internal;

import android.os.RemoteException;

/**
 * Stand-in for the certificate interface: W wraps its bytes, Z gives its hash.
 */
public interface v {

    com.google.android.gms.dynamic.IObjectWrapper W() throws RemoteException;

    int Z() throws RemoteException;
}
