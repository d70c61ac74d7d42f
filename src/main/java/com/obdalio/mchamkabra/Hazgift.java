/*
 * Sets up the gift page in onCreate. Without a mobile or Wi-Fi connection it shows a
 * non-cancelable exit dialog and stops. Otherwise it shows a loading dialog, waits for AdLoadTask,
 * and uses the stored "add" flag to either post HazgiftBannerUpdater or hide the shimmer and ad
 * frame. Finally it prepares the ads dialog and requests an interstitial through loadInterstitial.
 */
package com.obdalio.mchamkabra;

import app.ui.handlers.HazgiftBannerUpdater;
import app.ui.handlers.HazgiftFinishListener;
import app.ui.handlers.HazgiftInterstitialListener;
import app.ui.handlers.ads.model.AdLoadTask;
import app.ui.handlers.logging.DebugLog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ironsource.mediationsdk.IronSource;

import java.util.concurrent.ExecutionException;

/**
 * Gift page opened from the result screen. It shows the remote promo when "add" is 1.
 */
public class Hazgift extends AppCompatActivity {
    public ProgressDialog loadingDialog;
    public ProgressDialog adsLoadingDialog;

    /**
     * Starts a load only when no interstitial is ready, but sets a new listener in both cases so
     * later callbacks reach this activity.
     */
    public void loadInterstitial(Activity activity) {
        if (!IronSource.isInterstitialReady()) {
            IronSource.loadInterstitial();
        } else {
            DebugLog.log("IronSource inter already loaded");
        }
        IronSource.setInterstitialListener(new HazgiftInterstitialListener(this, activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hazgift);

        // Only a mobile or Wi-Fi connection counts, as on the other screens.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Needs a non-null active network and a connected mobile or Wi-Fi network; with the active
        // network null, the result is false whatever the others report.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting()
                && (mobile != null && mobile.isConnectedOrConnecting() || wifi != null && wifi.isConnectedOrConnecting());
        if (!isConnected) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("No Internet Connection");
            alertDialog.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(" OK", new HazgiftFinishListener(this));
            alertDialog.show();
            // Returning here skips the config fetch, both progress dialogs and the ad load.
            return;
        }

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading Please Wait...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        FrameLayout frameLayout = findViewById(R.id.nativadd);
        AdLoadTask task = new AdLoadTask();
        try {
            // get() blocks the UI thread until doInBackground ends; if it throws, the trace is
            // printed and setup goes on with the task's default fields.
            task.execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        SharedPreferences pref = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
        // An unset key reads as 0. A value other than 0 or 1 runs neither branch below, so the
        // loading dialog stays up.
        int value = pref.getInt("add", 0);
        if (value == 1) {
            // Delayed by 1000 ms. The updater gets the frame, the task and the stored title,
            // second title and button text, each defaulting to empty.
            new Handler().postDelayed(new HazgiftBannerUpdater(this, frameLayout, task, pref.getString("title", ""),
                    pref.getString("title2", ""), pref.getString("btnadd", "")), 1000);
        }
        if (value == 0) {
            loadingDialog.dismiss();
            ShimmerFrameLayout shimmer = findViewById(R.id.shimmer_view_containerr);
            shimmer.stopShimmer();
            shimmer.hideShimmer();
            frameLayout.setVisibility(View.GONE);
        }

        // Created but not shown here, and cancelable, unlike the loading dialog.
        adsLoadingDialog = new ProgressDialog(this);
        adsLoadingDialog.setMessage("Ads Loading Please Wait....");
        adsLoadingDialog.setCancelable(true);
        loadInterstitial(this);
    }
}
