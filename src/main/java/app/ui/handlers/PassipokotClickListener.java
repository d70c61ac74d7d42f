/*
 * Handles clicks on the EliteoPassipokot screen. When clickCount is even it shows the dialog and
 * tries an IronSource interstitial. Every click then increments clickCount and dismisses the
 * dialog. For example, counts 0, 2 and 4 take the ad path, while 1 and 3 skip it.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import app.ui.handlers.logging.DebugLog;
import com.obdalio.mchamkabra.EliteoPassipokot;
import com.ironsource.mediationsdk.IronSource;

public class PassipokotClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EliteoPassipokot passipokot;

    public PassipokotClickListener(EliteoPassipokot passipokot, Dialog dialog) {
        this.passipokot = passipokot;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // An interstitial is shown on every second click
        if ((passipokot.clickCount % 2) == 0) {
            dialog.show();
            // If no ad is ready, loadInterstitial starts loading one and nothing is shown for this
            // click. The ready callback only logs, so the loaded ad waits for a later even click.
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial("Count");
            } else {
                passipokot.loadInterstitial(passipokot);
                DebugLog.log("IronSource Interstitial loading...");
            }
            IronSource.setInterstitialListener(new PassipokotInterstitialListener(passipokot, passipokot));
        }
        passipokot.clickCount++;
        dialog.dismiss();
    }
}
