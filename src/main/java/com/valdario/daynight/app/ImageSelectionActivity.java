/*
 * Screen for choosing the wallpaper theme from a grid of images. Each tap saves "theme" plus the
 * grid position under KEY_GIF_IMAGE and rebuilds the list so the selected flag follows the saved
 * value. At startup it loads one banner and one interstitial. Back, when online, shows that
 * interstitial and the activity finishes when the ad is dismissed or fails to show. If no
 * interstitial is ready, back starts a new load and finishes at once.
 */
package com.valdario.daynight.app;

import util.AppUtils;
import util.Logger;
import util.PreferenceStore;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.fbs.daynight.autochange.wallpaper.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class ImageSelectionActivity extends BaseAdActivity {

	private GridView gridView;
	private ImageListAdapter imageAdapter;
	private ArrayList<ImageItem> themeItems = new ArrayList<ImageItem>();
	private AdView adView;
	private InterstitialAd interstitialAd;
	private ProgressDialog loadingDialog;

	View.OnClickListener emptyClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

		}
	};

	/**
	 * Set true only by onBackPressed; the full-screen callbacks finish the activity only when it
	 * is true.
	 */
	private Boolean finishAfterAd = false;
	private String logTag = "Theme";

	private void showInterstitialAd() {
		try {
			// Null until a load succeeds and null again once the ad is shown. In that case a
			// new load starts, and the activity finishes without an ad.
			if (interstitialAd != null) {
				// The 500 ms delay keeps the dialog on screen before the ad; the field is read
				// again inside the runnable when it fires.
				loadingDialog.show();
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						loadingDialog.dismiss();

						interstitialAd.show(getActivity());
					}
				}, 500);
			} else {
				Logger.logInfo(logTag, "The interstitial ad wasn't ready yet.");
				loadInterstitialAd();
				finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The load is asynchronous. On success it stores the ad and installs the full-screen callback;
	 * on failure it clears the field and shows a toast.
	 */
	private void loadInterstitialAd() {

		InterstitialAd.load(this, getString(
				R.string.int_ad_unit_id), createAdRequest(getActivity()),
				new InterstitialAdLoadCallback() {

					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
						Logger.logError(logTag, adError.getMessage());
						interstitialAd = null;
						AppUtils.showToast(getActivity(), "onAdFailedToLoad");
					}

					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						// The parameter shadows the field, so the qualified name is needed to
						// store it.
						ImageSelectionActivity.this.interstitialAd = interstitialAd;
						interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdFailedToShowFullScreenContent(AdError error) {
								if (finishAfterAd) {
									finish();
								}
							}

							@Override
							public void onAdShowedFullScreenContent() {
								// Clearing the field as soon as the ad shows means a second back
								// press cannot show the same ad again.
								ImageSelectionActivity.this.interstitialAd = null;
							}
							
							@Override
							public void onAdDismissedFullScreenContent() {
								if (finishAfterAd) {
									finish();
								}
							}
						});
					}
				});
	}

	/**
	 * Rebuilds the items from scratch, one per entry of the theme image array. An item is selected
	 * when the stored value equals "theme" plus its index, ignoring case. With nothing stored the
	 * default "theme0" selects the first item; with "theme2" stored, only the third item is
	 * selected.
	 */
	private void loadThemes() {
		try {
			themeItems.clear();
			Boolean isThemeSelected = false;
			TypedArray themeImages = getResources().obtainTypedArray(
					R.array.array_theme_img_list);
			for (int i = 0; i < themeImages.length(); i++) {
				String storedTheme = PreferenceStore.getString(getActivity(),
						"KEY_GIF_IMAGE", "theme0");
				isThemeSelected = storedTheme.equalsIgnoreCase("theme" + i);
				// getResourceId returns -1 for an entry that is not a resource.
				ImageItem item = new ImageItem(themeImages.getResourceId(
						i, -1), isThemeSelected, false);
				themeItems.add(item);
			}
			imageAdapter.setItems(themeItems);
			themeImages.recycle();
		} catch (Resources.NotFoundException e) {

		}
	}

	/**
	 * The banner request is sent even when offline, but the container is then hidden. Afterwards
	 * it is shown on load and hidden on failure. The first interstitial load also starts here, so
	 * back can have an ad ready.
	 */
	private void setupBannerAd() {
		try {
			LinearLayout layout = (LinearLayout) findViewById(R.id.layout);
			adView = new AdView(this);
			adView.setAdUnitId(getResources().getString(
					R.string.banner_ad_unit_id));

			AdSize adSize = getAdSize();
			adView.setAdSize(adSize);
			adView.loadAd(createAdRequest(getActivity()));
			layout.addView(adView);

			if (!AppUtils.isOnline(getActivity()))
				layout.setVisibility(View.GONE);

			adView.setAdListener(new AdListener() {
								
				@Override
				public void onAdClosed() {

				}

				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					super.onAdFailedToLoad(loadAdError);
					// layout is an effectively final local, which lets the anonymous listener use
					// it.
					layout.setVisibility(View.GONE);
				}

				@Override
				public void onAdLoaded() {
					layout.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAdOpened() {
				}
			});
			loadInterstitialAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * With position 3 this saves "theme3"; reloading then moves the selected flag to that item.
	 */
	private void selectTheme(int index) {
		PreferenceStore.setString(getActivity(), "KEY_GIF_IMAGE",
				"theme" + index);
		loadThemes();
		AppUtils.showToast(getActivity(), "Theme Selected successfully");
	}

	private void setupGridView() {
		trackScreen(getString(R.string.app_name) + ": Image Selection Activity");
		gridView = (GridView) findViewById(R.id.listView);
		imageAdapter = new ImageListAdapter(getActivity(), emptyClickListener);
		gridView.setAdapter(imageAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				selectTheme(position);
			}
		});

	}

	/**
	 * Online, finishing is left to the ad's callbacks, or to showInterstitialAd itself when no ad
	 * is loaded. Offline, the activity finishes straight away.
	 */
	@Override
	public void onBackPressed() {
		if (AppUtils.isOnline(getActivity())) {
			finishAfterAd = true;
			showInterstitialAd();
		} else {
			AppUtils.showToast(getActivity(), "onBackPressed Finish");
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_selection);

		// Created before setupBannerAd because showInterstitialAd shows it.
		loadingDialog = new ProgressDialog(getActivity());
		loadingDialog.setTitle("Loading");
		loadingDialog.setMessage("Please wait while loading ads...");

		// The grid must be set up first: it creates imageAdapter, which loadThemes fills.
		setupGridView();
		loadThemes();
		setupBannerAd();
	}

	@Override
	public void onDestroy() {
		try {
			if (adView != null)
				adView.destroy();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		try {
			if (adView != null)
				adView.pause();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			if (adView != null)
				adView.resume();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
