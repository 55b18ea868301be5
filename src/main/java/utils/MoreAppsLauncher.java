package utils;

import android.app.Activity;

/**
 * The second name of util.MoreAppsLauncher, plus rating the app.
 */
public class MoreAppsLauncher {

    public void rateApp(Activity activity, String packageName) {
        util.AppUtils.openAppPage(activity, packageName);
    }

    public void openMoreApps(Activity activity) {
        new util.MoreAppsLauncher().launch(activity);
    }
}
