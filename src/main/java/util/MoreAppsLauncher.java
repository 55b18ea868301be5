/*
 * Sends the user to the store's search for the PUBLISHER constant's listing by starting a view
 * intent from the given activity.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class MoreAppsLauncher {
    private static final String PUBLISHER = "Valdario";

    /**
     * Opens the store's listing of the publisher's apps.
     */
    public void launch(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + PUBLISHER)));
    }
}
