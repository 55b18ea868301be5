/*
 * Robolectric tests that drive the dashboard through Host as a user would, and check what each
 * button starts or shows. Most tests click a view and inspect the returned intent, which is null
 * when nothing was started. Others read the latest dialog or toast that Robolectric recorded.
 * Network-dependent behaviour is tested once with the default connected network and once with
 * Host.goOffline called before Host.start.
 */
package com.valdario.daynight.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.fbs.daynight.autochange.wallpaper.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    /**
     * The store details URI for the app's own package, which both the share flow and the rating
     * flow are expected to open.
     */
    private static final String STORE_PAGE = "market://details?id=com.fbs.daynight.autochange.wallpaper";

    @Test
    public void bannerJoinsPlaceholderOnline() {
        // Robolectric's connectivity manager reports a connected network by default, so this is
        // the online case.
        FrameLayout placeholder = Host.start(DashboardActivity.class).findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        assertTrue(placeholder.getChildAt(0) instanceof AdView);
    }

    @Test
    public void promoShowsOffline() {
        Host.goOffline();
        FrameLayout placeholder = Host.start(DashboardActivity.class).findViewById(R.id.fl_adplaceholder);
        assertEquals(0, placeholder.getChildCount());
        // Offline, no child view is added, and the placeholder's background must come from the
        // promo_banner drawable, identified by the resource it was created from.
        assertEquals(R.drawable.promo_banner, shadowOf(placeholder.getBackground()).getCreatedFromResId());
    }

    @Test
    public void startOpensLiveWallpaperChooser() {
        DashboardActivity activity = Host.start(DashboardActivity.class);
        Intent intent = Host.click(activity, R.id.txt_Start);
        // The chooser intent must name LiveWallpaperService as the component to preview, not
        // merely open the general picker.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        assertEquals(new ComponentName(activity, LiveWallpaperService.class),
                intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void settingsOpensSettings() {
        assertEquals(SettingsActivity.class.getName(), Host.click(Host.start(DashboardActivity.class), R.id.txt_setting).getComponent().getClassName());
    }

    @Test
    public void shareShowsLoadingThenStorePage() {
        DashboardActivity activity = Host.start(DashboardActivity.class);
        // The click starts nothing at once; a loading dialog is shown first.
        assertNull(Host.click(activity, R.id.txt_share));
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Advancing the main looper's clock by 200 ms runs the delayed step that closes the dialog
        // and opens the store page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(loading.isShowing());
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreOpensPublisherListing() {
        Intent intent = Host.click(Host.start(DashboardActivity.class), R.id.txt_more);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the prefix is checked, so the publisher name in the query can change without
        // breaking the test.
        assertTrue(intent.getDataString().startsWith("market://search?q=pub:"));
    }

    @Test
    public void disclaimerShowsDialog() {
        DashboardActivity activity = Host.start(DashboardActivity.class);
        Host.click(activity, R.id.txt_Disclaimer);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(activity.getString(R.string.Disclaimer), dialog.getTitle());
        assertEquals(activity.getString(R.string.Disclaimer_msg), dialog.getMessage());
    }

    @Test
    public void privacyPolicyLoadsOnline() {
        Intent intent = Host.click(Host.start(DashboardActivity.class), R.id.txt_privacy_policy);
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the policy screen from the very intent the click produced, so any extras it
        // carries reach that screen.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        WebView webView = policy.findViewById(R.id.webview);
        // The page loaded must be the screen's own url field, with JavaScript turned on.
        assertEquals(policy.url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void privacyPolicyNeedsInternet() {
        Host.goOffline();
        DashboardActivity activity = Host.start(DashboardActivity.class);
        // Offline, the click starts nothing and shows the Internet_Required toast instead.
        assertNull(Host.click(activity, R.id.txt_privacy_policy));
        assertEquals(activity.getString(R.string.Internet_Required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksForRatingBeforeExit() {
        DashboardActivity activity = Host.start(DashboardActivity.class);
        // Back only shows the rating dialog; the activity keeps running until a button is chosen.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate", shadowOf(dialog).getTitle());
        assertFalse(activity.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets any work queued by the click run before the started activity and the
        // finishing state are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());

        // A second activity is used because the first is already finishing. Here Exit must finish
        // it without starting anything.
        DashboardActivity other = Host.start(DashboardActivity.class);
        other.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(other).getNextStartedActivity());
        assertTrue(other.isFinishing());
    }
}
