package com.google.android.gms.internal.ads;

import android.os.Bundle;

import d.a.b.a.b.a_2;

/**
 * Stand-in for the mediation callback base that the ads SDK calls.
 */
public abstract class gj {

    public abstract void D7(a_2 wrapper);

    public abstract void V1(a_2 wrapper);

    public abstract void b5(a_2 wrapper, int code);

    public abstract void j3(a_2 wrapper, int code);

    public abstract void P5(a_2 wrapper, lj item);

    public abstract void f7(a_2 wrapper);

    public abstract void G(Bundle bundle);

    public abstract void r5(a_2 wrapper);

    public abstract void V5(a_2 wrapper);

    public abstract void k4(a_2 wrapper);

    public abstract void K3(a_2 wrapper);

    public abstract void E1(a_2 wrapper);
}
