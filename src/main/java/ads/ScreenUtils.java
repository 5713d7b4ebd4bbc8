/*
 * Returns the activity's current display width in pixels, read from its resources.
 */
package ads;

import android.app.Activity;

public class ScreenUtils {
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
