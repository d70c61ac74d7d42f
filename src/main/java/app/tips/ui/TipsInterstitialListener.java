/*
 * Reacts to IronSource interstitial events for the tips screen. A close, a load failure or a show
 * failure each start the Ggameo activity and finish the tips screen through a matching static
 * helper on FragmentTips. The other events only log. Unlike the slider listener, it never touches
 * a progress dialog and does not show the ad when it becomes ready.
 */
package app.tips.ui;

import android.app.Activity;
import android.content.Intent;

import com.obdalio.mchamkabra.quizakot.Ggameo;
import com.obdalio.mchamkabra.tipkot.FragmentTips;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.common.util.logging.AppLog;
import app.ui.handlers.logging.DebugLog;

public class TipsInterstitialListener implements InterstitialListener {
    public final FragmentTips tips;
    public final Activity activity;

    public TipsInterstitialListener(FragmentTips tips, Activity activity) {
        this.tips = tips;
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdClicked() {
        DebugLog.log("IronSource Interstitial clicked");
    }

    @Override
    public void onInterstitialAdClosed() {
        Intent i = new Intent(tips, Ggameo.class);
        tips.startActivity(i);
        FragmentTips.finishAfterClose(tips);
        DebugLog.log("IronSource Interstitial closed");
        // After a close, it asks the tips screen to show an interstitial again with the stored
        // activity. This call comes after the finish helper has already run.
        tips.showInterstitial(activity);
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        Intent i = new Intent(tips, Ggameo.class);
        tips.startActivity(i);
        FragmentTips.finishAfterLoadFail(tips);
        // The error object and a prefix builder are both handed to AppLog, which decides how they
        // are combined.
        AppLog.log(ironSourceError, new StringBuilder().append("IronSource Interstitial error "));
    }

    @Override
    public void onInterstitialAdOpened() {
        DebugLog.log("IronSource Interstitial open");
    }

    @Override
    public void onInterstitialAdReady() {
        // Ready only logs, so a loaded ad waits until some other code calls for it to be shown.
        DebugLog.log("IronSource Interstitial ready");
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        Intent i = new Intent(tips, Ggameo.class);
        tips.startActivity(i);
        // A show failure leads to Ggameo just like a close, but through its own finish helper.
        FragmentTips.finishAfterShowFail(tips);
        AppLog.log(ironSourceError, new StringBuilder().append("IronSource Interstitial show fail"));
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        DebugLog.log("IronSource Interstitial Show Succeeded");
    }
}
