package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Forwards selected callbacks to the four collaborators passed in; the rest have empty bodies and
 * are ignored. The mediationAdapter argument is never stored.
 */
final class l11 extends gj {
  private final p70 b;

  private final p50 c;

  private final r60 d;

  private final vc0 e;

  l11(
      g11 mediationAdapter,
      p70 overlayController,
      p50 interstitialController,
      r60 adEventHandler,
      vc0 adRequestHandler) {
    b = overlayController;
    c = interstitialController;
    d = adEventHandler;
    e = adRequestHandler;
  }

  @Override
  public final void D7(IObjectWrapper wrapper) {}

  @Override
  public final void V1(IObjectWrapper wrapper) {}

  @Override
  public final void b5(IObjectWrapper wrapper, int code) {}

  @Override
  public final void j3(IObjectWrapper wrapper, int code) {}

  @Override
  public final void P5(IObjectWrapper wrapper, lj item) {
    e.x(item);
  }

  @Override
  public final void f7(IObjectWrapper wrapper) {
    b.v1(com.google.android.gms.ads.internal.overlay.q.OTHER);
  }

  @Override
  public final void G(Bundle bundle) {}

  @Override
  public final void r5(IObjectWrapper wrapper) {
    d.e1();
  }

  @Override
  public final void V5(IObjectWrapper wrapper) {
    e.H0();
  }

  @Override
  public final void k4(IObjectWrapper wrapper) {
    b.y7();
  }

  @Override
  public final void K3(IObjectWrapper wrapper) {
    d.c1();
  }

  @Override
  public final void E1(IObjectWrapper wrapper) {
    c.o();
  }
}
