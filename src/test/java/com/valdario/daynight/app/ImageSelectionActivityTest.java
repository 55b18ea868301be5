/*
 * Robolectric tests of the theme grid. Choosing a theme stores it in PreferenceStore and marks its
 * cell, the banner follows the network state, and back finishes the screen with or without an
 * interstitial. Host idles the looper after each start, so callbacks posted during startup have
 * run before any assertion.
 */
package com.valdario.daynight.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.fbs.daynight.autochange.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectionActivityTest {

    /** The position whose cell shows Selected; -1 when none does, failing on two. */
    private int selected(ImageSelectionActivity activity) {
        GridView grid = activity.findViewById(R.id.listView);
        ListAdapter adapter = grid.getAdapter();
        int found = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getView(i, null, grid).findViewById(R.id.txt_selected).getVisibility() == View.VISIBLE) {
                // A second visible cell fails here, because found is no longer -1.
                assertEquals(-1, found);
                found = i;
            }
        }
        return found;
    }

    @Test
    public void tapSelectsThemeAndKeepsIt() {
        ImageSelectionActivity activity = Host.start(ImageSelectionActivity.class);
        GridView grid = activity.findViewById(R.id.listView);
        // There must be one cell per entry of the theme image array.
        assertEquals(activity.getResources().obtainTypedArray(R.array.array_theme_img_list).length(), grid.getCount());
        // With nothing stored yet, the first theme counts as selected.
        assertEquals(0, selected(activity));

        // Clicking position 2 with no view must store theme2, mark that cell and show a toast.
        grid.performItemClick(null, 2, 2);
        assertEquals("theme2", PreferenceStore.getString(RuntimeEnvironment.getApplication(), "KEY_GIF_IMAGE", null));
        assertEquals(2, selected(activity));
        assertEquals("Theme Selected successfully", ShadowToast.getTextOfLatestToast());
        // A freshly started screen reads the stored key, so the choice carries over to a new
        // screen.
        assertEquals(2, selected(Host.start(ImageSelectionActivity.class)));
    }

    @Test
    public void bannerShowsOnlineAndHidesOffline() {
        // The view with id layout holds the banner; offline it is gone rather than merely hidden.
        assertEquals(View.VISIBLE, Host.start(ImageSelectionActivity.class).findViewById(R.id.layout).getVisibility());
        Host.goOffline();
        assertEquals(View.GONE, Host.start(ImageSelectionActivity.class).findViewById(R.id.layout).getVisibility());
    }

    @Test
    public void backShowsInterstitialThenFinishes() {
        ImageSelectionActivity activity = Host.start(ImageSelectionActivity.class);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // The interstitial holds the finish back; after 500 ms of looper time the activity is
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnlineAfterTheInterstitialFailedFinishes() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved before going offline so the same connected info can be put back later.
        NetworkInfo online = manager.getActiveNetworkInfo();
        Host.goOffline();
        ImageSelectionActivity activity = Host.start(ImageSelectionActivity.class);
        // The screen started offline, so no interstitial was loaded. Back online, back must still
        // finish at once.
        shadowOf(manager).setActiveNetworkInfo(online);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOfflineFinishes() {
        Host.goOffline();
        ImageSelectionActivity activity = Host.start(ImageSelectionActivity.class);
        activity.onBackPressed();
        // Offline, back shows this toast text and finishes directly.
        assertEquals("onBackPressed Finish", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
