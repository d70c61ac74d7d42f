/*
 * Routes the interstitial callbacks for quiz to the log and, on close, calls
 * quiz.preloadInterstitial with activity so the next ad starts loading. Unlike the Counerdnro and
 * Sitopago listeners, no callback here touches a dialog.
 */
package app.ui.handlers.quiz;

import android.app.Activity;

import app.common.util.logging.AppLog;
import app.ui.handlers.logging.DebugLog;
import com.obdalio.mchamkabra.quizakot.Ggameo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Interstitial callbacks for the quiz screen. Each outcome is logged; a closed ad starts the next
 * load.
 */
public class QuizInterstitialListener implements InterstitialListener {
    public final Ggameo quiz;
    /**
     * Both fields are read only in onInterstitialAdClosed, as the target and argument of
     * quiz.preloadInterstitial.
     */
    public final Activity activity;

    public QuizInterstitialListener(Ggameo quiz, Activity activity) {
        this.quiz = quiz;
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdReady() {
        DebugLog.log("IronSource Interstitial ready");
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        // A failed load is logged at error level, and nothing is retried here.
        AppLog.log(error, new StringBuilder("IronSource Interstitial error "));
    }

    @Override
    public void onInterstitialAdOpened() {
        DebugLog.log("IronSource Interstitial open");
    }

    @Override
    public void onInterstitialAdClosed() {
        DebugLog.log("IronSource Interstitial closed");
        quiz.preloadInterstitial(activity);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        DebugLog.log("IronSource Interstitial Show Succeeded");
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError i) {
        // A failed show changes nothing else; only a close starts the next preload.
        AppLog.log(i, new StringBuilder("IronSource Interstitial show fail"));
    }

    @Override
    public void onInterstitialAdClicked() {
        DebugLog.log("IronSource Interstitial clicked");
    }
}
