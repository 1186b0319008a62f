package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Static helpers only. Screen sizes are in pixels, taken from the display metrics of the context's
 * resources.
 */
public abstract class AdSizeUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Detaches the view from any parent so that the caller can add it to its own container.
     */
    public static void prepareView(View view) {
        // A null view, or one whose parent is not a ViewGroup, is left as it is.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
