package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the banner view: a blank View. A load answers later on the main looper, loaded
 * when a connected network is reported and failed otherwise.
 */
public class AdView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private Runnable pending;

    public AdView(Context context) {
        super(context);
    }

    /** The stand-in serves the same blank ad whatever the unit. */
    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Ignores the size, while the SDK keeps it and throws if it is set a second time.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad; the listener set by the time of the answer hears it. */
    public void loadAd(AdRequest request) {
        handler.removeCallbacks(pending);
        pending = new Runnable() {
            @Override
            public void run() {
                LoadAdError error = MobileAds.loadError(getContext());
                if (listener == null) {
                    return;
                }
                if (error == null) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(error);
                }
            }
        };
        handler.post(pending);
    }

    /** Destroys the ad, dropping a pending answer. */
    public void destroy() {
        handler.removeCallbacks(pending);
    }

    public void pause() {
    }

    public void resume() {
    }
}
