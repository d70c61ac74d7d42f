/*
 * Hands the ad SDK's interstitial callbacks to coinActivity. Its adsLoadingDialog is hidden once
 * an ad opens, shows or fails; each event is written to DebugLog, or to AppLog for errors; and a
 * closed ad makes coinActivity load the next one. Five callbacks read
 * coinActivity.adsLoadingDialog, so that field must be set before the SDK can call this listener.
 */
package app.ui.handlers;

import android.app.Activity;

import app.common.util.logging.AppLog;
import app.ui.handlers.logging.DebugLog;
import com.obdalio.mchamkabra.Counerdnro;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Interstitial callbacks for the Counerdnro screen. Every outcome except ready and clicked closes the
 * progress dialog if it is up.
 */
public class CounerdnroInterstitialListener implements InterstitialListener {
    public final Counerdnro coinActivity;
    /**
     * Passed unchanged to coinActivity.loadInterstitial each time an ad closes.
     */
    public final Activity activity;

    public CounerdnroInterstitialListener(Counerdnro coinActivity, Activity activity) {
        this.coinActivity = coinActivity;
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdReady() {
        DebugLog.log("IronSource Interstitial ready");
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        // The isShowing check lets each callback of one show (opened, then succeeded, then closed)
        // try the dismiss, and only the one that finds the dialog up acts on it.
        if (coinActivity.adsLoadingDialog.isShowing()) {
            coinActivity.adsLoadingDialog.dismiss();
        }
        AppLog.log(error, new StringBuilder("IronSource Interstitial error "));
    }

    @Override
    public void onInterstitialAdOpened() {
        if (coinActivity.adsLoadingDialog.isShowing()) {
            coinActivity.adsLoadingDialog.dismiss();
        }
        DebugLog.log("IronSource Interstitial open");
    }

    @Override
    public void onInterstitialAdClosed() {
        if (coinActivity.adsLoadingDialog.isShowing()) {
            coinActivity.adsLoadingDialog.dismiss();
        }
        DebugLog.log("IronSource Interstitial closed");
        // Loading again right after a close keeps an ad queued for the next show; a failed load is
        // only logged, and this listener starts no retry.
        coinActivity.loadInterstitial(activity);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        if (coinActivity.adsLoadingDialog.isShowing()) {
            coinActivity.adsLoadingDialog.dismiss();
        }
        DebugLog.log("IronSource Interstitial Show Succeeded");
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError i) {
        if (coinActivity.adsLoadingDialog.isShowing()) {
            coinActivity.adsLoadingDialog.dismiss();
        }
        AppLog.log(i, new StringBuilder("IronSource Interstitial show fail"));
    }

    @Override
    public void onInterstitialAdClicked() {
        DebugLog.log("IronSource Interstitial clicked");
    }
}
