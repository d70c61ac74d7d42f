/*
 * Hands interstitial callbacks to page. page.progressDialog is hidden once an ad opens, shows or
 * fails; events go to DebugLog, or to AppLog for errors; and a closed ad triggers
 * page.preloadInterstitial with activity. The dialog field is read on each of those callbacks, so
 * it must be set before the SDK can call in.
 */
package app.ui.handlers;

import android.app.Activity;

import app.common.util.logging.AppLog;
import app.ui.handlers.logging.DebugLog;
import com.obdalio.mchamkabra.Sitopago;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Interstitial callbacks for the Sitopago web page. Every outcome except ready and clicked closes the
 * progress dialog if it is up.
 */
public class InterstitialAdListener implements InterstitialListener {
    public final Sitopago page;
    /**
     * Only used as the argument of page.preloadInterstitial when an ad closes.
     */
    public final Activity activity;

    public InterstitialAdListener(Sitopago page, Activity activity) {
        this.page = page;
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdReady() {
        DebugLog.log("IronSource Interstitial ready");
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        // Checking isShowing first means a load failure that arrives when no dialog is up leaves
        // the dialog alone.
        if (page.progressDialog.isShowing()) {
            page.progressDialog.dismiss();
        }
        AppLog.log(error, new StringBuilder("IronSource Interstitial error "));
    }

    @Override
    public void onInterstitialAdOpened() {
        if (page.progressDialog.isShowing()) {
            page.progressDialog.dismiss();
        }
        DebugLog.log("IronSource Interstitial open");
    }

    @Override
    public void onInterstitialAdClosed() {
        if (page.progressDialog.isShowing()) {
            page.progressDialog.dismiss();
        }
        DebugLog.log("IronSource Interstitial closed");
        // Preloading after each close keeps the next ad coming; a failed load is not retried from
        // this listener.
        page.preloadInterstitial(activity);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        if (page.progressDialog.isShowing()) {
            page.progressDialog.dismiss();
        }
        DebugLog.log("IronSource Interstitial Show Succeeded");
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError i) {
        if (page.progressDialog.isShowing()) {
            page.progressDialog.dismiss();
        }
        AppLog.log(i, new StringBuilder("IronSource Interstitial show fail"));
    }

    @Override
    public void onInterstitialAdClicked() {
        DebugLog.log("IronSource Interstitial clicked");
    }
}
