/*
 * Shows the score screen at the end of a quiz. onCreate first checks for a mobile or wifi link.
 * Offline, it shows a blocking exit dialog. Online, it shows a progress dialog, posts loadNativeAd
 * to run after onCreate returns, and sets up an optional gift button from shared preferences. In
 * both cases it then turns the score extra into a star rating and a message. The progressDialog
 * field ties the two methods together: onCreate must create it before loadNativeAd can dismiss it.
 */
package com.obdalio.mchamkabra.quizakot;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.handlers.quiz.ExitDialogListener;
import app.ui.handlers.quiz.ResultAdRunnable;
import app.ui.handlers.ads.model.AdLoadTask;

import androidx.appcompat.app.AppCompatActivity;

import com.obdalio.mchamkabra.Hazgift;
import com.obdalio.mchamkabra.R;

import java.util.concurrent.ExecutionException;

public class ResultActivity extends AppCompatActivity {
    /**
     * Stays null until onCreate finds a connection; loadNativeAd dismisses it when the ad flag is
     * 0.
     */
    public ProgressDialog progressDialog;

    /**
     * Blocks on AdLoadTask, then reads an ad flag and three ad texts from preferences. Flag 1
     * hands the container, the task and the texts to ResultAdRunnable half a second later. Flag 0
     * closes the dialog and hides the ad area. Any other value takes neither branch, so the dialog
     * stays up.
     */
    public static void loadNativeAd(final ResultActivity activity) {
        LinearLayout adContainer = activity.findViewById(R.id.natiba);
        RelativeLayout wrapper = activity.findViewById(R.id.bannernativ);

        AdLoadTask adLoadTask = new AdLoadTask();
        try {
            // Waits for the task to finish
            adLoadTask.execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        // Missing keys read as 0 and empty text, so the ad area is hidden unless the flag was
        // saved as 1.
        SharedPreferences prefs = activity.getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
        int addVisible = prefs.getInt("add", 0);
        String adTitle = prefs.getString("title", "");
        String adBody = prefs.getString("title2", "");
        String adCta = prefs.getString("btnadd", "");

        if (addVisible == 1) {
            new Handler().postDelayed(new ResultAdRunnable(activity, adContainer, adLoadTask, adTitle, adBody, adCta), 500L);
        }
        if (addVisible == 0) {
            activity.progressDialog.dismiss();
            // INVISIBLE keeps the wrapper's space in the layout, while GONE lets the container
            // collapse.
            wrapper.setVisibility(View.INVISIBLE);
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultctivity);
        boolean connected = false;

        // Connected only when mobile data or wifi is up
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())) {
                connected = true;
            }
        }

        // The offline dialog cannot be cancelled, so its OK button, handled by ExitDialogListener,
        // is the only way out; the rating below is still filled in.
        if (!connected) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("No Internet Connection");
            alertDialog.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(" OK", new ExitDialogListener(this));
            alertDialog.show();
        } else {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage("Loading Please Wait...");
            this.progressDialog.setCancelable(false);
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.show();

            // The 10 ms post lets onCreate finish first, so the progress dialog is already set and
            // visible when the blocking ad load starts.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ResultActivity.loadNativeAd(ResultActivity.this);
                }
            }, 10L);

            SharedPreferences giftPrefs = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
            int giftVisible = giftPrefs.getInt("gifbtn", 0);
            String giftText = giftPrefs.getString("gifbtntxt", "");

            // Flag 1 shows the saved label and opens Hazgift. 0, the default, hides the button.
            // Other values leave the layout's button untouched.
            if (giftVisible == 1) {
                Button giftBtn = findViewById(R.id.ButtonView1);
                giftBtn.setText(giftText);
                giftBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent openGift = new Intent(ResultActivity.this.getApplicationContext(), Hazgift.class);
                        ResultActivity.this.startActivity(openGift);
                        // Finishing removes the result screen, so leaving Hazgift does not come
                        // back here.
                        ResultActivity.this.finish();
                    }
                });
            }

            if (giftVisible == 0) {
                ((Button) findViewById(R.id.ButtonView1)).setVisibility(View.INVISIBLE);
            }
        }

        // Each star count covers a score band: 1–3 gives 1 star, 4–6 two, 7–9 three, 10–12 four
        // and 13–16 five. A score of 8 passes only the third test and gets 3 stars. A score of 0
        // or less, or above 16, matches no band and leaves the layout's rating and text.
        RatingBar bar = findViewById(R.id.ratingBar1);
        bar.setNumStars(5);
        bar.setStepSize(1.0f);
        TextView resultText = findViewById(R.id.textResult);
        Bundle extras = getIntent().getExtras();
        // getInt returns 0 when the extras have no score key.
        int score = extras.getInt("score");
        if (score > 0 && score <= 3) {
            bar.setRating(1.0f);
            resultText.setText("You can do better!");
        }

        if (score > 3 && score <= 6) {
            bar.setRating(2.0f);
            resultText.setText("Study better");
        }

        if (score > 6 && score <= 9) {
            bar.setRating(3.0f);
            resultText.setText("You'r in advanced level, keep learning");
        }

        if (score > 9 && score <= 12) {
            bar.setRating(4.0f);
            resultText.setText("Hmmmm.. maybe you have been playing a lot of free fire");
        }

        if (score > 12 && score <= 16) {
            bar.setRating(5.0f);
            resultText.setText(" Whao, you have 100%, you'r in pro level");
        }
    }

    @Override
    public void onBackPressed() {
        super.finish();
    }

    /**
     * Starts a new Ggameo round and finishes this screen so it is not kept behind the game.
     */
    public void playagain(View view) {
        startActivity(new Intent(this, Ggameo.class));
        super.finish();
    }
}
