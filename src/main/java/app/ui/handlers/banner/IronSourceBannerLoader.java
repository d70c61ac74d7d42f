package app.ui.handlers.banner;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

/**
 * Holds the activity a banner is created for, and the one banner the app shows.
 */
public class IronSourceBannerLoader {
    public static IronSourceBannerLayout banner;
    public final Activity activity;

    public IronSourceBannerLoader(Activity activity) {
        this.activity = activity;
    }
}
