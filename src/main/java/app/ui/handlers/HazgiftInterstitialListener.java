/*
 * Receives IronSource interstitial callbacks for the Hazgift screen and logs each one. On open,
 * close, successful show, load failure and show failure it dismisses adsLoadingDialog, but only if
 * that dialog is showing. The ready and clicked callbacks only log, so a loaded ad is not shown
 * from here.
 */
package app.ui.handlers;

import android.app.Activity;

import app.common.util.logging.AppLog;
import app.ui.handlers.logging.DebugLog;
import com.obdalio.mchamkabra.Hazgift;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class HazgiftInterstitialListener implements InterstitialListener {
    public final Hazgift hazgift;
    public final Activity activity;

    public HazgiftInterstitialListener(Hazgift hazgift, Activity activity) {
        this.hazgift = hazgift;
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdReady() {
        DebugLog.log("IronSource Interstitial ready");
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        if (hazgift.adsLoadingDialog.isShowing()) {
            hazgift.adsLoadingDialog.dismiss();
        }
        AppLog.log(error, new StringBuilder("IronSource Interstitial error "));
    }

    @Override
    public void onInterstitialAdOpened() {
        if (hazgift.adsLoadingDialog.isShowing()) {
            hazgift.adsLoadingDialog.dismiss();
        }
        DebugLog.log("IronSource Interstitial open");
    }

    @Override
    public void onInterstitialAdClosed() {
        if (hazgift.adsLoadingDialog.isShowing()) {
            hazgift.adsLoadingDialog.dismiss();
        }
        DebugLog.log("IronSource Interstitial closed");
        // Requests the next interstitial right after one closes, so a later click may find one
        // ready. The activity given at construction is the one passed in.
        hazgift.loadInterstitial(activity);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        if (hazgift.adsLoadingDialog.isShowing()) {
            hazgift.adsLoadingDialog.dismiss();
        }
        DebugLog.log("IronSource Interstitial Show Succeeded");
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError i) {
        if (hazgift.adsLoadingDialog.isShowing()) {
            hazgift.adsLoadingDialog.dismiss();
        }
        AppLog.log(i, new StringBuilder("IronSource Interstitial show fail"));
    }

    @Override
    public void onInterstitialAdClicked() {
        DebugLog.log("IronSource Interstitial clicked");
    }
}
