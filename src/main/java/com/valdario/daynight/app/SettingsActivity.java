/*
 * Settings screen that shows an adaptive banner ad and wires five rows to actions. The rows open
 * the live wallpaper picker, open image selection when online, open the app page, launch more apps
 * and share the app. The banner is created in loadBannerAd during onCreate. Its pause, resume and
 * destroy follow the activity's lifecycle callbacks.
 */
package com.valdario.daynight.app;

import util.AppUtils;
import util.MoreAppsLauncher;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.fbs.daynight.autochange.wallpaper.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class SettingsActivity extends BaseAdActivity {
    private AdView adView;
    private LinearLayout imageLayout;
    private LinearLayout wallpaperLayout;
    private LinearLayout shareLayout;
    private LinearLayout rateLayout;
    private LinearLayout moreLayout;
    private ProgressDialog loadingDialog;

    /**
     * Builds the banner in code and appends it to the layout container. It uses the width-based
     * size from getAdSize and the request cached in BaseAdActivity.
     */
    private void loadBannerAd() {
        try {
            final LinearLayout adContainer = (LinearLayout) findViewById(R.id.layout);
            adView = new AdView(this);
            adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
            adView.setAdSize(getAdSize());
            adView.loadAd(createAdRequest(getActivity()));
            adContainer.addView(adView);
            // Without a connection the container is hidden as soon as the request is made. The
            // onAdLoaded callback below is the only place that shows it again.
            if (!AppUtils.isOnline(getActivity())) {
                adContainer.setVisibility(View.GONE);
            }
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLoaded() {
                    adContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClosed() {
                }
            });
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before loadBannerAd and the findViewById calls below, which look up views from
        // this layout.
        setContentView(R.layout.activity_setting);
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setTitle("Loading");
        loadingDialog.setMessage("Please wait while loading ads...");
        loadBannerAd();

        wallpaperLayout = (LinearLayout) findViewById(R.id.lin_wallpaper);
        wallpaperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    // Names LiveWallpaperService so the system picker opens on this app's
                    // wallpaper. The catch covers devices that have no activity for this action.
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(getActivity(), LiveWallpaperService.class));
                    startActivityForResult(intent, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        imageLayout = (LinearLayout) findViewById(R.id.lin_img);
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image selection opens only when there is a connection. Otherwise a toast says
                // that internet is required.
                if (AppUtils.isOnline(getActivity())) {
                    Intent intent = new Intent(getActivity(), ImageSelectionActivity.class);
                    startActivity(intent);
                } else {
                    AppUtils.showToast(getActivity(), getString(R.string.InternetRequired));
                }
            }
        });

        rateLayout = (LinearLayout) findViewById(R.id.lin_rate);
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    AppUtils.openAppPage(getActivity(), getPackageName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        moreLayout = (LinearLayout) findViewById(R.id.lin_more);
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    MoreAppsLauncher launcher = new MoreAppsLauncher();
                    launcher.launch(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        shareLayout = (LinearLayout) findViewById(R.id.lin_share);
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    AppUtils.shareApp(getActivity(), getPackageName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // BaseAdActivity's trackScreen is empty, so this call has no effect unless a subclass
        // overrides it.
        trackScreen(getString(R.string.app_name) + ": SettingActivity");
    }

    @Override
    public void onDestroy() {
        try {
            // adView is checked because it is set only once loadBannerAd reaches its construction.
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        try {
            if (adView != null) {
                // The ad is paused before super.onPause. In onResume it is resumed only after
                // super.onResume, mirroring the activity's own order.
                adView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
