/*
 * Forwards seven of its callbacks to one of four collaborators passed to the constructor, and
 * leaves the other five empty. None of the callbacks reads its wrapped-object argument.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

final class l11 extends gj {
  private final p70 overlayController;

  private final p50 interstitialController;

  private final r60 adEventHandler;

  private final vc0 adRequestHandler;

  /**
   * Keeps only the last four arguments. Nothing is checked for null here, so a null collaborator
   * fails only when a callback that uses it is invoked.
   */
  l11(
      g11 mediationAdapter,
      p70 overlayController,
      p50 interstitialController,
      r60 adEventHandler,
      vc0 adRequestHandler) {
    this.overlayController = overlayController;
    this.interstitialController = interstitialController;
    this.adEventHandler = adEventHandler;
    this.adRequestHandler = adRequestHandler;
  }

  @Override
  public final void D7(IObjectWrapper wrapper) {}

  @Override
  public final void V1(IObjectWrapper wrapper) {}

  @Override
  public final void b5(IObjectWrapper wrapper, int code) {}

  @Override
  public final void j3(IObjectWrapper wrapper, int code) {}

  /**
   * Only the item is passed on; the wrapper is dropped.
   */
  @Override
  public final void P5(IObjectWrapper wrapper, lj item) {
    adRequestHandler.x(item);
  }

  /**
   * Always passes the fixed OTHER constant, whatever the wrapper holds.
   */
  @Override
  public final void f7(IObjectWrapper wrapper) {
    overlayController.v1(com.google.android.gms.ads.internal.overlay.q.OTHER);
  }

  @Override
  public final void G(Bundle bundle) {}

  @Override
  public final void r5(IObjectWrapper wrapper) {
    adEventHandler.e1();
  }

  @Override
  public final void V5(IObjectWrapper wrapper) {
    adRequestHandler.H0();
  }

  @Override
  public final void k4(IObjectWrapper wrapper) {
    overlayController.y7();
  }

  @Override
  public final void K3(IObjectWrapper wrapper) {
    adEventHandler.c1();
  }

  @Override
  public final void E1(IObjectWrapper wrapper) {
    interstitialController.o();
  }
}
