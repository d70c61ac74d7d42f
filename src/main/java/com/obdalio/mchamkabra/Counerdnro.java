/*
 * Shows the stored count and coin balances, fills a native ad panel at start when a network is up,
 * and offers paid unlock dialogs that deduct coins and open other screens. onCreate checks
 * connectivity first. If offline, it shows a blocking exit alert. If online, it shows
 * loadingDialog and posts showNativeAd, which waits on AdLoadTask and then reads an ad flag and
 * three strings from preferences. dtox, xtod and elito each read the balance and build a dialog
 * whose button either charges and navigates after 800 ms or only dismisses. onResume reloads both
 * counters from the same preferences file, so a deduction shows whenever the screen comes back.
 */
package com.obdalio.mchamkabra;

import app.ui.handlers.logging.DebugLog;
import app.ui.handlers.ads.model.AdLoadTask;
import app.ui.handlers.CounerdnroBannerUpdater;
import app.ui.handlers.CounerdnroFinishListener;
import app.ui.handlers.CounerdnroInterstitialListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import a.h.a.a.i.a_2;
import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.yy.mobile.rollingtextview.RollingTextView;

import java.util.concurrent.ExecutionException;

public class Counerdnro extends AppCompatActivity { //Direct Converting
    public RollingTextView diamondCounter;
    public RollingTextView coinCounter;
    /**
     * Created only on the online path of onCreate; showNativeAd dismisses it when the ad flag is
     * 0, so showNativeAd relies on onCreate having set it first.
     */
    public ProgressDialog loadingDialog;
    public ProgressDialog adsLoadingDialog;
    /**
     * dialogText and dialogResult are reassigned to the newest dialog's views each time dtox, xtod
     * or elito runs.
     */
    public TextView dialogText;
    public TextView dialogResult;

    /**
     * Static so the delayed Runnable from onCreate can call it with this activity. It blocks on
     * execute().get() until AdLoadTask finishes; an interruption or task failure is only printed,
     * and the preferences are read anyway. Flag 1 posts CounerdnroBannerUpdater 500 ms later with
     * the ad layout, the task and the three strings. Flag 0 dismisses the loading dialog and hides
     * both containers. Any other value leaves the dialog up and the views unchanged.
     */
    public static void showNativeAd(Counerdnro activity) {
        LinearLayout linearLayout = activity.findViewById(R.id.natiba);
        RelativeLayout relativeLayout = activity.findViewById(R.id.bannernativ);
        AdLoadTask adLoadTask = new AdLoadTask();
        try {
            adLoadTask.execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        SharedPreferences sharedPreferences = activity.getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
        // Missing keys give flag 0 and empty strings, so a store never written takes the hiding
        // branch.
        int flag = sharedPreferences.getInt("add", 0);
        String str = sharedPreferences.getString("title", "");
        String str2 = sharedPreferences.getString("title2", "");
        String str3 = sharedPreferences.getString("btnadd", "");
        if (flag == 1) {
            new Handler().postDelayed(new CounerdnroBannerUpdater(activity, linearLayout, adLoadTask, str, str2, str3), 500L);
        }
        if (flag == 0) {
            activity.loadingDialog.dismiss();
            relativeLayout.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a load only when no interstitial is ready, then in both cases installs a new
     * CounerdnroInterstitialListener bound to this screen and the given activity, replacing any
     * earlier listener.
     */
    public void loadInterstitial(Activity activity) {

        if (!IronSource.isInterstitialReady()) {
            IronSource.loadInterstitial();

        } else {
            DebugLog.log("IronSource inter already loaded");
        }
        IronSource.setInterstitialListener(new CounerdnroInterstitialListener(this, activity));
    }

    /**
     * Shows a ready interstitial under the placement name "Count"; otherwise it falls back to
     * loadInterstitial, so a tap may only start a load and show nothing. The listener is set again
     * either way.
     */
    public void showInterstitial(Activity activity) {

        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial("Count");
        } else {
            loadInterstitial(activity);
            DebugLog.log("IronSource Interstitial loading...");
        }
        IronSource.setInterstitialListener(new CounerdnroInterstitialListener(this, activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_counerdnro);

        diamondCounter = findViewById(R.id.diam);
        coinCounter = findViewById(R.id.coin);

        adsLoadingDialog = new ProgressDialog(Counerdnro.this);
        adsLoadingDialog.setMessage("Ads Loading Please Wait....");
        adsLoadingDialog.setCancelable(true);
        adsLoadingDialog.setCanceledOnTouchOutside(true);

        //Checking Internet Connecction
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The active network must be connected or connecting, and then the mobile or Wi-Fi network
        // must be too; an active network of any other type, with both of those down, counts as
        // offline.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (isConnected) {
            NetworkInfo mMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wiFi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((mMobile == null || !mMobile.isConnectedOrConnecting()) && (wiFi == null || !wiFi.isConnectedOrConnecting()))
                isConnected = false;
        }
        if (!isConnected) {
            // notify user you are not online
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("No Internet Connection");
            alertDialog.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            // Not cancelable and with one button, so the only way out of the alert is OK, handled
            // by CounerdnroFinishListener.
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(" OK", new CounerdnroFinishListener(this));
            alertDialog.show();
        } else {
            //if have internet
            loadingDialog = new ProgressDialog(Counerdnro.this);
            loadingDialog.setMessage("Loading Please Wait...");
            // Cannot be cancelled by the user; on flag 0, showNativeAd is what dismisses it.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();

            // Posting lets onCreate return before showNativeAd blocks the thread waiting on the ad
            // task.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Counerdnro.showNativeAd(Counerdnro.this);
                }
            }, 10L);
        }
    }

    //Showing Custom Dialog

    public void dtox(View v) {
        // Unlocks DimtoCcoin: the balance must be at least 100 but the charge is 65. For example,
        // 120 coins passes and leaves 55, while 99 gets a button that only closes the dialog.
        SharedPreferences sharedPreferences = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
        // Read once when the dialog is built; the click subtracts 65 from this snapshot, so the
        // result can't go below 35.
        final int coin = sharedPreferences.getInt("coin", 0);

        final Dialog dialogs = new Dialog(this);
        dialogs.setContentView(R.layout.custom_dialog);

        final Button btnCancel = dialogs.findViewById(R.id.button1);
        dialogResult = dialogs.findViewById(R.id.tv_myresult);

        dialogText = dialogs.findViewById(R.id.textDialog);
        if (coin >= 100) {
            dialogText.setText("To unlock this button you need 65 coin");
            dialogResult.setText("Cost : 65 coin ");
            btnCancel.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // Disabling the button stops a second tap from scheduling another navigation
                    // during the 800 ms wait.
                    btnCancel.setEnabled(false);
                    final int balance = coin - 65;
                    // apply updates the in-memory preferences at once, so the read just below
                    // already sees the new balance although the disk write is asynchronous.
                    sharedPreferences.edit().putInt("coin", balance).apply();
                    coinCounter.addCharOrder("0123456789");
                    coinCounter.setAnimationDuration(650L);
                    coinCounter.setCharStrategy(new a_2(a_2.a_3.Right));
                    final SharedPreferences l = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
                    final int coin = l.getInt("coin", 0);
                    // For example, "+55", the same "+" form onResume writes.
                    coinCounter.setText(String.format("+%s", String.valueOf(coin)));
                    // 800 ms exceeds the 650 ms counter animation, so the roll completes before
                    // the interstitial is requested and DimtoCcoin starts.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialogs.show();
                            showInterstitial(Counerdnro.this);
                            Intent intent = new Intent(Counerdnro.this, DimtoCcoin.class);
                            startActivity(intent);
                            dialogs.dismiss();
                        }
                    }, 800L);
                }
            });
        } else {
            // Below 100 nothing is charged and the button only dismisses.
            dialogText.setText("You need to reach 100 coin to unlock this button");
            dialogResult.setText("Cost :65 coin ");
            btnCancel.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    dialogs.dismiss();
                }
            });
        }
        // Shown for both branches; only the button's behaviour differs.
        dialogs.show();
    }

    //Showing Custom Dialog for Elito
    public void elito(View v) {
        // Needs count of at least 50 and coin of at least 2500, charges 2500 coins and opens
        // EliteoPassipokot. For example, count 60 with 3000 coins leaves 500, while count 40 with
        // 9000 coins fails because both limits must hold. count itself is never changed here.
        SharedPreferences sharedPreferences = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
        final int n = sharedPreferences.getInt("count", 0);
        final int coin = sharedPreferences.getInt("coin", 0);

        final Dialog dialogs = new Dialog(this);
        dialogs.setContentView(R.layout.custom_dialog);

        final Button btnCancel = dialogs.findViewById(R.id.button1);
        dialogResult = dialogs.findViewById(R.id.tv_myresult);

        dialogText = dialogs.findViewById(R.id.textDialog);
        // Chosen per branch and attached once below, unlike dtox and xtod, which attach inside
        // each branch.
        OnClickListener listener;
        if (n >= 50 && coin >= 2500) {

            dialogText.setText("To unlock this button you need 2500 Coin");
            dialogResult.setText("Cost : 2500 Coin ");

            listener = new OnClickListener() {
                public void onClick(View v) {
                    btnCancel.setEnabled(false);

                    // Exactly 0 when the snapshot was 2500; it can't go negative because the
                    // branch requires at least 2500.
                    final int balance = coin - 2500;
                    sharedPreferences.edit().putInt("coin", balance).apply();

                    coinCounter.addCharOrder("0123456789");
                    coinCounter.setAnimationDuration(650L);
                    coinCounter.setCharStrategy(new a_2(a_2.a_3.Right));

                    final SharedPreferences l = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
                    final int coin = l.getInt("coin", 0);

                    coinCounter.setText(String.format("+%s", String.valueOf(coin)));

                    // Same 800 ms sequence as dtox, but it starts EliteoPassipokot.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialogs.show();
                            showInterstitial(Counerdnro.this);
                            Intent intent = new Intent(Counerdnro.this, EliteoPassipokot.class);
                            startActivity(intent);
                            dialogs.dismiss();
                        }
                    }, 800L);
                }
            };
        } else {
            // Failing either limit lands here, and the button only dismisses.
            dialogText.setText("You need to reach 50 Diamond and 2500 Coin to unlock this button");
            dialogResult.setText("Cost : 2500 Coin ");
            listener = new OnClickListener() {
                public void onClick(View v) {
                    dialogs.dismiss();
                }
            };
        }
        btnCancel.setOnClickListener(listener);
        dialogs.show();
    }


    /**
     * Back simply finishes this screen.
     */
    public void onBackPressed() {
        super.finish();
    }

    //update count and coin value running time
    @Override
    public void onResume() {
        // Runs after onCreate and again whenever the screen returns, for example from DimtoCcoin
        // or EliteoPassipokot. The diamond counter shows the count key and the coin counter shows
        // coin, each prefixed with "+".
        super.onResume();

        final SharedPreferences sharedPreferences = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
        final int count = sharedPreferences.getInt("count", 0);
        final int coin = sharedPreferences.getInt("coin", 0);
        diamondCounter.setText("+" + count);
        coinCounter.setText("+" + coin);
    }

    /**
     * Same rule as dtox (needs 100, charges 65) and opens the same DimtoCcoin screen.
     */
    public void xtod(View v) {
        SharedPreferences sharedPreferences = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
        final int coin = sharedPreferences.getInt("coin", 0);

        final Dialog dialogs = new Dialog(this);
        dialogs.setContentView(R.layout.custom_dialog);

        final Button btnCancel = dialogs.findViewById(R.id.button1);
        dialogResult = dialogs.findViewById(R.id.tv_myresult);

        dialogText = dialogs.findViewById(R.id.textDialog);
        // Exactly 100 coins passes and leaves 35.
        if (coin >= 100) {
            dialogText.setText("To unlock this button you need 65 coin");
            dialogResult.setText("Cost : 65 coin ");
            btnCancel.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // Disabled so a repeat tap during the delay can't schedule a second
                    // navigation.
                    btnCancel.setEnabled(false);
                    final int balance = coin - 65;
                    // Written from the snapshot taken when the dialog opened.
                    sharedPreferences.edit().putInt("coin", balance).apply();
                    coinCounter.addCharOrder("0123456789");
                    coinCounter.setAnimationDuration(650L);
                    coinCounter.setCharStrategy(new a_2(a_2.a_3.Right));
                    final SharedPreferences l = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
                    final int coin = l.getInt("coin", 0);
                    coinCounter.setText(String.format("+%s", String.valueOf(coin)));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialogs.show();
                            showInterstitial(Counerdnro.this);
                            Intent intent = new Intent(Counerdnro.this, DimtoCcoin.class);
                            startActivity(intent);
                            dialogs.dismiss();
                        }
                    }, 800L);
                }
            });
        } else {
            dialogText.setText("You need to reach 100 coin to unlock this button");
            // Nothing is charged in this branch.
            dialogResult.setText("Cost :65 coin ");
            btnCancel.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    dialogs.dismiss();
                }
            });
        }
        dialogs.show();
    }
    
}
