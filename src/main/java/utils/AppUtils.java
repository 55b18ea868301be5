package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fbs.daynight.autochange.wallpaper.R;

/**
 * The second name of util.AppUtils, plus sharing the app.
 */
public class AppUtils {

    public static boolean isInternetAvailable(Context context) {
        return util.AppUtils.isOnline(context);
    }

    public static void showMessage(Context context, String message) {
        util.AppUtils.showToast(context, message);
    }

    /**
     * A share chooser with the app's name and the store link of the package.
     */
    public static void shareApp(Activity activity, String packageName) {
        String appName = activity.getString(R.string.app_name);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, appName + "\nhttps://play.google.com/store/apps/details?id=" + packageName);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
