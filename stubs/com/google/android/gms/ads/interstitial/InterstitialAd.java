package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.q;

/**
 * Stand-in for an interstitial ad: a blank one. Showing it reports shown, then dismissed.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    /** Loads an ad; the callback hears later on the main looper. */
    public static void a(final Context context, String adUnitId, f request, final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LoadAdError error = q.loadError(context);
                if (error == null) {
                    loadCallback.b(new InterstitialAd());
                } else {
                    loadCallback.a(error);
                }
            }
        });
    }

    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
