/*
 * Handles a click on the slider by showing its progress dialog. If an interstitial ad is already
 * loaded, it shows the ad. Otherwise it starts loading one through the slider. In both cases it
 * then registers a SliderInterstitialListener, whose callbacks dismiss the dialog and decide where
 * the user goes next.
 */
package app.slider.ui;

import android.view.View;

import com.obdalio.mchamkabra.Fragment.FragmentSliderkot;
import com.ironsource.mediationsdk.IronSource;

import app.ui.handlers.logging.DebugLog;

public class InterstitialClickListener implements View.OnClickListener {
    public final FragmentSliderkot slider;

    public InterstitialClickListener(FragmentSliderkot slider) {
        this.slider = slider;
    }

        @Override
        public void onClick (View view){
            slider.progressDialog.show();
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial("DefaultInterstitial");
            } else {
                slider.preloadInterstitial(slider);
                DebugLog.log("IronSource Interstitial loading...");
            }
            // The slider is passed as both fragment and Activity, so FragmentSliderkot must be an
            // Activity. The ready callback of this listener shows the ad once a pending load
            // finishes.
            IronSource.setInterstitialListener(new SliderInterstitialListener(slider, slider));
        }
}
