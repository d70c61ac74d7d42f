/*
 * Receives IronSource interstitial callbacks for the EliteoPassipokot screen and logs each one. On
 * open, close, successful show, load failure and show failure it dismisses adsLoadingDialog, but
 * only if that dialog is showing. After a close it calls loadInterstitial with the stored activity
 * so another ad is requested. The ready and clicked callbacks only log. PassipokotClickListener
 * passes the same object for both passipokot and activity.
 */
package app.ui.handlers;

import android.app.Activity;

import app.common.util.logging.AppLog;
import app.ui.handlers.logging.DebugLog;
import com.obdalio.mchamkabra.EliteoPassipokot;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class PassipokotInterstitialListener implements InterstitialListener {
    public final EliteoPassipokot passipokot;
    public final Activity activity;

    public PassipokotInterstitialListener(EliteoPassipokot passipokot, Activity activity) {
        this.passipokot = passipokot;
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdReady() {
        DebugLog.log("IronSource Interstitial ready");
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        // The isShowing guard means dismiss is called only on a dialog that is on screen. Four
        // other callbacks repeat the same guard.
        if (passipokot.adsLoadingDialog.isShowing()) {
            passipokot.adsLoadingDialog.dismiss();
        }
        AppLog.log(error, new StringBuilder("IronSource Interstitial error "));
    }

    @Override
    public void onInterstitialAdOpened() {
        if (passipokot.adsLoadingDialog.isShowing()) {
            passipokot.adsLoadingDialog.dismiss();
        }
        DebugLog.log("IronSource Interstitial open");
    }

    @Override
    public void onInterstitialAdClosed() {
        if (passipokot.adsLoadingDialog.isShowing()) {
            passipokot.adsLoadingDialog.dismiss();
        }
        DebugLog.log("IronSource Interstitial closed");
        passipokot.loadInterstitial(activity);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        if (passipokot.adsLoadingDialog.isShowing()) {
            passipokot.adsLoadingDialog.dismiss();
        }
        DebugLog.log("IronSource Interstitial Show Succeeded");
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError i) {
        if (passipokot.adsLoadingDialog.isShowing()) {
            passipokot.adsLoadingDialog.dismiss();
        }
        AppLog.log(i, new StringBuilder("IronSource Interstitial show fail"));
    }

    @Override
    public void onInterstitialAdClicked() {
        DebugLog.log("IronSource Interstitial clicked");
    }
}
