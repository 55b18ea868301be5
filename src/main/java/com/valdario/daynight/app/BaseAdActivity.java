/*
 * Base activity that gives subclasses a title-less window, an adaptive banner size and one shared
 * AdRequest. createAdRequest initializes MobileAds and registers the test devices on every call,
 * but it builds the request only once and returns the cached instance after that. trackScreen does
 * nothing here.
 */
package com.valdario.daynight.app;

import util.Logger;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Arrays;
import java.util.List;

public class BaseAdActivity extends c.i.a.d_2 {
    /**
     * Cached by createAdRequest. It stays null until a build succeeds, so a failed build is tried
     * again on the next call.
     */
    private AdRequest adRequest = null;

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before any content is set, because subclasses call setContentView only after
        // super.onCreate. Requesting a window feature after content is added would throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Converts the pixel width to dp for the adaptive banner. For example, 1080 px at density
        // 2.625 gives 411.4, which is truncated to 411.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
    }

    public void trackScreen(String screenName) {
    }

    public AdRequest createAdRequest(final Activity activity) {
        MobileAds.initialize(this);
        List<String> testDeviceIds = Arrays.asList("30BB821803A114F2848759EC1C0E4FF2", "CC526CFA2F2E9522DE83A0CB92F6A397");
        RequestConfiguration.Builder configurationBuilder = new RequestConfiguration.Builder();
        configurationBuilder.setTestDeviceIds(testDeviceIds);
        // The test device ids are applied on each call, before any request, even when the cached
        // request is returned.
        MobileAds.setRequestConfiguration(configurationBuilder.build());
        // The request is built once and reused afterwards
        if (this.adRequest == null) {
            try {
                Logger.logInfo("AdRequest", "NEW");
                Bundle extras = new Bundle();
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                this.adRequest = requestBuilder.build();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Logger.logInfo("AdRequest", "OLD");
        }
        return this.adRequest;
    }
}
