package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for the mediation callback base that the ads SDK calls.
 */
public abstract class gj {

    public abstract void D7(IObjectWrapper wrapper);

    public abstract void V1(IObjectWrapper wrapper);

    public abstract void b5(IObjectWrapper wrapper, int code);

    public abstract void j3(IObjectWrapper wrapper, int code);

    public abstract void P5(IObjectWrapper wrapper, lj item);

    public abstract void f7(IObjectWrapper wrapper);

    public abstract void G(Bundle bundle);

    public abstract void r5(IObjectWrapper wrapper);

    public abstract void V5(IObjectWrapper wrapper);

    public abstract void k4(IObjectWrapper wrapper);

    public abstract void K3(IObjectWrapper wrapper);

    public abstract void E1(IObjectWrapper wrapper);
}
