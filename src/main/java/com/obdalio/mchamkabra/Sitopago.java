/*
 * Shows a remote page in a JavaScript-enabled WebView and schedules a non-cancelable welcome
 * dialog. In onCreate an AdLoadTask is executed and waited on through get(), and its url is loaded
 * into the WebView. Each welcome dialog runs its own AdLoadTask to get its message, and the
 * dialog's button either shows a ready IronSource interstitial or starts loading one. The shared
 * Handler holds the scheduled dialogs until onDestroy clears them.
 */
package com.obdalio.mchamkabra;

import app.ui.handlers.InterstitialAdListener;
import app.ui.handlers.logging.DebugLog;
import app.ui.handlers.ads.model.AdLoadTask;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;

import java.util.concurrent.ExecutionException;

public class Sitopago extends AppCompatActivity {

    public ProgressDialog progressDialog;
    /**
     * Created with the activity on the main thread, so posted runnables run on the main thread,
     * where dialogs can be shown.
     */
    public final Handler handler = new Handler();
    /**
     * Loads only when no interstitial is ready; either way the global listener becomes an
     * InterstitialAdListener for this activity.
     */
    public void preloadInterstitial(Activity activity) {
        if (IronSource.isInterstitialReady()) {
            DebugLog.log("IronSource inter already loaded");
        } else {
            IronSource.loadInterstitial();
        }
        IronSource.setInterstitialListener(new InterstitialAdListener(this,activity));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stpago);
      progressDialog = new ProgressDialog(this);
      progressDialog.setMessage("Ads Loading Please Wait....");
        // The welcome dialog is scheduled three times, at 5 s, 30 s and 105 s after creation, and
        // each run fetches its own AdLoadTask. Runs still pending are dropped in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showWelcomeDialog();
            }
        }, 5000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showWelcomeDialog();
            }
        }, 30000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showWelcomeDialog();
            }
        }, 105000);
        AdLoadTask task = new AdLoadTask();
        try {
            // get() blocks until the task completes; on interruption or failure the stack trace is
            // printed and the task's url field is used as it stands.
            task.execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        String url = task.url;
                WebView wv1=findViewById(R.id.webView);
                wv1.getSettings().setJavaScriptEnabled(true);
                wv1.loadUrl(url);
    }


    public void showWelcomeDialog() {

        AdLoadTask task = new AdLoadTask();
        try {
            task.execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setIcon(R.mipmap.ic_launcher);
        adb.setTitle("Welcome!");
        adb.setMessage(task.message);

        // Not cancelable, so the dialog closes only through its button.
        adb.setCancelable(false);
        adb.setNeutralButton(" Accept and Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The progress dialog is shown before the ad call, and nothing in this class
                // dismisses it.
                progressDialog.show();
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial("Nickn");
                } else {
                    Sitopago.this.preloadInterstitial(Sitopago.this);
                    DebugLog.log("IronSource Interstitial loading...");
                }

                // Set after the show or load call, so it replaces any listener that
                // preloadInterstitial attached.
                IronSource.setInterstitialListener(new InterstitialAdListener(Sitopago.this,Sitopago.this));
                dialog.dismiss();
            }
        });

        adb.show();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending runnable, so no welcome dialog is posted after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
