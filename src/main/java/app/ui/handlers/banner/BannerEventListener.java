/*
 * Implements the banner listener by writing each callback to the log. Load failures go through
 * AppLog at error level with the error appended, and the other five events go to DebugLog at debug
 * level. No banner state is changed, so the callbacks can arrive in any order.
 */
package app.ui.handlers.banner;

import app.common.util.logging.AppLog;
import app.ui.handlers.logging.DebugLog;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * Banner callbacks. Each event is only logged.
 */
public class BannerEventListener implements BannerListener {
    public final IronSourceBannerLoader loader;

    public BannerEventListener(IronSourceBannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onBannerAdLoaded() {
        DebugLog.log("IronSource Banner loaded");
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        // The prefix ends in a space because AppLog appends the error straight after it.
        AppLog.log(error, new StringBuilder("IronSource Banner error "));
    }

    @Override
    public void onBannerAdClicked() {
        DebugLog.log("IronSource Banner clicked");
    }

    @Override
    public void onBannerAdScreenPresented() {
        DebugLog.log("IronSource Banner screen presented");
    }

    @Override
    public void onBannerAdScreenDismissed() {
        DebugLog.log("IronSource Banner screen dismissed");
    }

    @Override
    public void onBannerAdLeftApplication() {
        DebugLog.log("IronSource Banner left application");
    }
}
