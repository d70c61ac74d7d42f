/*
 * Turns the coin balance into a diamond quote. onResume shows the stored count, coin and a total
 * line. On each tap, the convert button reads the balance again. With at least 335 coins it
 * computes coins / 512 by integer division and shows a dialog whose button goes to
 * DimtoCoinClickListener; below 335 it shows a toast near the top. loadInterstitial sets a
 * listener bound to this screen.
 */
package com.obdalio.mchamkabra;

import app.ui.handlers.logging.DebugLog;
import app.ui.handlers.DimtoCoinClickListener;
import app.ui.handlers.DimtoInterstitialListener;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.yy.mobile.rollingtextview.RollingTextView;

public class DimtoCcoin extends AppCompatActivity {

    public int clickCount = 0;
    /**
     * Same object as this, kept so anonymous listeners can pass the activity as a Context.
     */
    public final Context context = this;

    /**
     * Hold the last quote computed by the convert button.
     */
    public int diamondAmount;
    public Integer coinAmount;

    public RollingTextView coinCounter;
    public RollingTextView diamondCounter;

    public Button convertButton;

    public TextView dialogResult;
    public TextView dialogTitle;
    public ProgressDialog adsProgressDialog;

    public TextView totalCoinText;


    public void loadInterstitial(Activity activity) {
        if (!IronSource.isInterstitialReady()) {
            IronSource.loadInterstitial();

        } else {
            DebugLog.log("IronSource inter already loaded");
        }
        // Replaces any earlier interstitial listener with one tied to this screen and the given
        // activity.
        IronSource.setInterstitialListener(new DimtoInterstitialListener(this, activity));
    }

    @Override
    public void onBackPressed() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dimto_ccoin);

        diamondCounter = findViewById(R.id.diam);
        coinCounter = findViewById(R.id.coin);
        convertButton = findViewById(R.id.btnCalculate);

        adsProgressDialog = new ProgressDialog(this);
        adsProgressDialog.setMessage("Ads Loading Please Wait....");
        adsProgressDialog.setCancelable(true);
        adsProgressDialog.setCanceledOnTouchOutside(false);

        convertButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                int n;
                final SharedPreferences sharedPreferences = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
                n = sharedPreferences.getInt("count", 0);
                int l = sharedPreferences.getInt("coin", 0);
                // 335 is below 512, so 400 coins passes yet quotes 400 / 512 = 0 diamonds, while
                // 1100 quotes 2.
                if (l >= 335) {
                    // The string round trip yields the same value as l.
                    coinAmount = Integer.parseInt(String.valueOf(l));
                    diamondAmount = coinAmount / 512;
                    Dialog dialogs = new Dialog(context);
                    dialogs.setContentView(R.layout.custom_dialog);
                    Button btnCancel = dialogs.findViewById(R.id.button1);
                    dialogResult = dialogs.findViewById(R.id.tv_myresult);
                    dialogTitle = dialogs.findViewById(R.id.textDialog);
                    dialogTitle.setText(String.format("Coin To Diamond Cost"));
                    dialogResult.setText(("This much Coin will convert to : ").concat(String.valueOf(diamondAmount)).concat(" Diamond"));
                    // The listener gets both the activity and the dialog it belongs to.
                    btnCancel.setOnClickListener(new DimtoCoinClickListener(DimtoCcoin.this, dialogs));
                    dialogs.show();
                } else {
                    Toast toast = Toast.makeText(DimtoCcoin.this, "Not enough coins,At least 335 COINS to exchange!", Toast.LENGTH_LONG);
                    // Top-centred, offset 190 pixels down.
                    toast.setGravity(Gravity.TOP, 0, 190);
                    toast.show();
                }
            }
        });
    }

    @Override
    public void onResume() {

        super.onResume();

        final SharedPreferences sharedpreferences = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
        final int n = sharedpreferences.getInt("count", 0);
        final int coin = sharedpreferences.getInt("coin", 0);

        // Views are looked up again on each resume; totalCoinText is assigned only here.
        diamondCounter = findViewById(R.id.diam);
        coinCounter = findViewById(R.id.coin);
        totalCoinText = findViewById(R.id.totalcoin);
        // %s with an int gives, for example, "+7", matching Counerdnro's counters.
        diamondCounter.setText(String.format("+%s", n));
        coinCounter.setText(String.format("+%s", coin));

        String resultText = " You own : " + coin + " Coins";
        totalCoinText.setText(resultText);
    }
}
