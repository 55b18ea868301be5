/*
 * Main menu screen. One shared click listener routes five views to four outcomes: the system
 * live-wallpaper picker, settings, a store page for this app, a list of more apps, or a disclaimer
 * dialog. A separate listener opens the privacy policy only when online. A banner ad is built at
 * startup, replaces its placeholder only once an ad loads, and is paused, resumed and destroyed
 * along with the activity. Back is taken over by a rating dialog.
 */
package com.valdario.daynight.app;

import util.AppUtils;
import util.DialogHelper;
import util.MoreAppsLauncher;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fbs.daynight.autochange.wallpaper.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class DashboardActivity extends BaseAdActivity {

    private TextView moreText;
    private TextView disclaimerText;
    private LinearLayout settingsButton;
    private LinearLayout startButton;
    private LinearLayout shareButton;
    private ProgressDialog loadingDialog;
    private AdView adView;

    /**
     * The listener tells views apart by reference against the fields set in setupViews, so
     * setupViews must run before any click. The checks are separate ifs, but a view matches at
     * most one of them.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == startButton) {
                // Any failure to start the picker, for example a device with no activity for this
                // action, is caught and printed. The click then does nothing.
                try {
                    Intent intent = new Intent(
                            WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    // Naming LiveWallpaperService's component makes the picker open on this app's
                    // wallpaper rather than on the general list.
                    intent.putExtra(
                            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(getActivity(),
                                    LiveWallpaperService.class));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (v == settingsButton) {
                Intent intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
            }
            if (v == shareButton) {
                // The dialog shows for 200 ms before the store page opens; loadingDialog is the
                // one created in setupViews.
                loadingDialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        AppUtils.openAppPage(getActivity(), getPackageName());
                    }
                }, 200);
            }
            if (v == moreText) {
                MoreAppsLauncher moreAppsLauncher = new MoreAppsLauncher();
                moreAppsLauncher.launch(getActivity());
            }
            if (v == disclaimerText) {
                // ratingDialog is declared below, but it is initialised with the activity, before
                // any click can arrive.
                ratingDialog.showInfoDialog(getActivity(), getString(R.string.Disclaimer), getString(R.string.Disclaimer_msg));
            }
        }
    };

    private DialogHelper ratingDialog = new DialogHelper();

    /**
     * Only Resources.NotFoundException is caught, so any other failure while building the banner
     * propagates out of onCreate.
     */
    private void setupBannerAd() {
        try {
            final FrameLayout placeholder = (FrameLayout)findViewById(R.id.fl_adplaceholder);
            adView = new AdView(this);
            adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

            // AdSize uses -1 for full width, so the banner spans its container and is 250 dp tall.
            AdSize adSize = new AdSize(-1, 250);
            adView.setAdSize(adSize);

            // Offline, no request is sent, so onAdLoaded never fires and the promo image stays as
            // the placeholder background.
            if(AppUtils.isOnline(getActivity())) {
                adView.loadAd(createAdRequest(getActivity()));
            }
            else {
                placeholder.setBackgroundResource(R.drawable.promo_banner);
            }

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                }


                @Override
                public void onAdLoaded() {
                    try {
                        // Clearing first means the placeholder holds exactly one child, the ad,
                        // even if it had other content. Each step has its own catch, so a failed
                        // clear does not stop the add.
                        placeholder.removeAllViews();
                    }
                    catch(Exception e){
                        e.printStackTrace();
                    }
                    try {
                        placeholder.addView(adView);
                    }
                    catch(Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdOpened() {
                }
            });
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after setContentView, because every findViewById here expects the dashboard layout.
     */
    private void setupViews() {
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setTitle("Loading");
        loadingDialog.setMessage("Please wait...");

        settingsButton = (LinearLayout) findViewById(R.id.txt_setting);
        startButton = (LinearLayout) findViewById(R.id.txt_Start);
        shareButton = (LinearLayout) findViewById(R.id.txt_share);
        disclaimerText = (TextView) findViewById(R.id.txt_Disclaimer);
        moreText = (TextView) findViewById(R.id.txt_more);

        settingsButton.setOnClickListener(clickListener);
        startButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        disclaimerText.setOnClickListener(clickListener);
        moreText.setOnClickListener(clickListener);

        final TextView privacyPolicyCaption = (TextView) findViewById(R.id.txt_privacy_policy);
        privacyPolicyCaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so coming back online later makes the link work without
                // reopening the screen.
                if (AppUtils.isOnline(getActivity())) {
                    Intent intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
                    startActivity(intent);
                } else {
                    AppUtils.showToast(getActivity(), getString(R.string.Internet_Required));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so pressing back never closes the activity by itself. Leaving
        // depends on what the rating dialog does.
        ratingDialog.showRatingDialog(getActivity(), "Rate", "Would you like to give rate this app before exit?", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        setupViews();
        // Runs after setupViews; getActivity() and the layout are needed by both.
        setupBannerAd();
    }

    @Override
    public void onDestroy() {
        try {
            // The null check covers the case where setupBannerAd never got as far as creating the
            // view.
            if (adView != null) adView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The ad is destroyed before the base class tears down, while the view still exists.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        try {
            // The banner is paused before super.onPause, and below it is resumed only after
            // super.onResume.
            if (adView != null) adView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (adView != null) adView.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
