/*
 * On click, moves the coin balance into the diamond count kept in the app's private shared
 * preferences and refreshes the counters on the DimtoCcoin screen. On even values of the
 * activity's clickCount it also tries to show an IronSource interstitial. clickCount is the only
 * state carried between clicks, and every click increments it.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.ui.handlers.logging.DebugLog;
import com.obdalio.mchamkabra.DimtoCcoin;
import com.obdalio.mchamkabra.R;
import com.ironsource.mediationsdk.IronSource;

public class DimtoCoinClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DimtoCcoin coinActivity;

    public DimtoCoinClickListener(DimtoCcoin activity, Dialog dialog) {
        this.coinActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences prefs = coinActivity.getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", Context.MODE_PRIVATE);

        int d = prefs.getInt("count", 0);
        int c = prefs.getInt("coin", 0);
        // Adds diamondAmount to the stored count and resets coin to 0. For example, a count of 10
        // with diamondAmount 5 becomes 15.
        prefs.edit().putInt("count", d + coinActivity.diamondAmount).apply();
        prefs.edit().putInt("coin", 0).apply();

        // Get Id
        coinActivity.diamondCounter = coinActivity.findViewById(R.id.diam);
        coinActivity.coinCounter = coinActivity.findViewById(R.id.coin);

        // apply() updates the in-memory preferences at once, so these reads see the new values:
        // coin reads 0 and diamond reads the new sum.
        int coin = prefs.getInt("coin", 0);
        coinActivity.coinCounter.setText("+ " + coin);
        int diamond = prefs.getInt("count", 0);
        coinActivity.diamondCounter.setText("+ " + diamond);
        coinActivity.totalCoinText = coinActivity.findViewById(R.id.totalcoin);
        String CoinText = " You own : " + coin + " Coin";
        coinActivity.totalCoinText.setText(CoinText);

        // An interstitial is shown on every second click
        if ((coinActivity.clickCount % 2) == 0) {
            dialog.show();
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial("Count");
            } else {
                coinActivity.loadInterstitial(coinActivity);
                DebugLog.log("IronSource Interstitial loading...");
            }
            // Registers a DimtoInterstitialListener bound to this activity to receive the ad
            // events that follow this click.
            IronSource.setInterstitialListener(new DimtoInterstitialListener(coinActivity, coinActivity));
        }
        coinActivity.clickCount++;
        dialog.dismiss();
    }
}
