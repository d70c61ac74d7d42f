/*
 * Reacts to IronSource interstitial events for the slider screen. Every callback except a click
 * first dismisses the slider's progress dialog if it is still showing. A close, a load failure or
 * a show failure each start MainActivitykot and then finish the slider through a matching static
 * helper, so the user leaves the slider whether or not the ad played. A ready event shows the
 * loaded ad at once, while open and show success only log.
 */
package app.slider.ui;

import android.app.Activity;
import android.content.Intent;

import com.obdalio.mchamkabra.Fragment.FragmentSliderkot;
import com.obdalio.mchamkabra.MainActivitykot;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.common.util.logging.AppLog;
import app.ui.handlers.logging.DebugLog;

public class SliderInterstitialListener implements InterstitialListener {
    public final FragmentSliderkot slider;
    public final Activity activity;

    public SliderInterstitialListener(FragmentSliderkot slider, Activity activity) {
        this.slider = slider;
        this.activity = activity;
    }

        @Override
        public void onInterstitialAdClicked () {
            DebugLog.log("IronSource Interstitial clicked");
        }

        @Override
        public void onInterstitialAdClosed () {
            // The isShowing check skips the dismiss when an earlier callback, such as open or show
            // success, has already closed the dialog.
            if (slider.progressDialog.isShowing()) {
                slider.progressDialog.dismiss();
            }
            // The slider activity serves as the Context, so the main screen is launched from it.
            Intent i = new Intent(slider, MainActivitykot.class);
            slider.startActivity(i);
            // The main screen is started before the slider is finished, while the slider is still
            // alive to launch it.
            FragmentSliderkot.finishAfterClose(slider);
            DebugLog.log("IronSource Interstitial closed");
        }

        @Override
        public void onInterstitialAdLoadFailed (IronSourceError ironSourceError){
            if (slider.progressDialog.isShowing()) {
                slider.progressDialog.dismiss();
            }
            Intent i = new Intent(slider, MainActivitykot.class);
            slider.startActivity(i);
            // A load failure takes the same exit as a close, so a user who never got an ad still
            // reaches the main screen.
            FragmentSliderkot.finishAfterLoadFail(slider);
            // The error object and a prefix builder are both handed to AppLog, which decides how
            // they are combined.
            AppLog.log(ironSourceError, new StringBuilder().append("IronSource Interstitial error "));
        }

        @Override
        public void onInterstitialAdOpened () {
            // Opening and show success only close the dialog and log. They do not navigate.
            if (slider.progressDialog.isShowing()) {
                slider.progressDialog.dismiss();
            }
            DebugLog.log("IronSource Interstitial open");
        }

        @Override
        public void onInterstitialAdReady () {
            // The dialog that the click showed is removed before the ad covers the screen.
            if (slider.progressDialog.isShowing()) {
                slider.progressDialog.dismiss();
            }
            // The ad was loaded for a register click that is waiting on it, so it is shown now.
            IronSource.showInterstitial("DefaultInterstitial");
            DebugLog.log("IronSource Interstitial ready");
        }

        @Override
        public void onInterstitialAdShowFailed (IronSourceError ironSourceError){
            if (slider.progressDialog.isShowing()) {
                slider.progressDialog.dismiss();
            }
            Intent i = new Intent(slider, MainActivitykot.class);
            slider.startActivity(i);
            // A show failure also leads to the main screen, but through its own finish helper.
            FragmentSliderkot.finishAfterShowFail(slider);
            AppLog.log(ironSourceError, new StringBuilder().append("IronSource Interstitial show fail"));
        }

        @Override
        public void onInterstitialAdShowSucceeded () {
            if (slider.progressDialog.isShowing()) {
                slider.progressDialog.dismiss();
            }
            DebugLog.log("IronSource Interstitial Show Succeeded");
        }
}
