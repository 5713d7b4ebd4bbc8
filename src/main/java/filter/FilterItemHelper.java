/*
 * Maps each filter effect to its list icon and its label. ORIGINAL, and any constant without its
 * own case, falls to the original-image icon and label.
 */
package filter;

import com.zenreria.zdzq.R;

import model.FilterItem;

public class FilterItemHelper {
    public static int icon(FilterItem item) {
        switch (item) {
            case GRAY: return R.mipmap.ic_filter_gray;
            case OLD: return R.mipmap.ic_filter_old;
            case WARM: return R.mipmap.ic_filter_warm;
            default: return R.mipmap.ic_filter_original;
        }
    }

    public static String label(FilterItem item) {
        switch (item) {
            case GRAY: return "黑白";
            case OLD: return "怀旧";
            case WARM: return "暖色";
            default: return "原图";
        }
    }
}
