/*
 * Lets the user enter an amount, quotes amount × 500 as a cost and hands the dialog to
 * PassipokotClickListener. onCreate wires the convert button, then posts a Runnable 500 ms later
 * that waits on AdLoadTask and reads the "cpp" flag from preferences. With cpp 1, appStatus true
 * loads both button images through Picasso and sends either button to Sitopago; appStatus false
 * loads only the second, which opens this app's store page. With cpp 0 both buttons are hidden.
 * loadInterstitial installs a PassipokotInterstitialListener.
 */
package com.obdalio.mchamkabra;

import app.ui.handlers.banner.IronSourceBannerLoader;
import app.ui.handlers.logging.DebugLog;
import app.ui.handlers.ads.model.AdLoadTask;
import app.ui.handlers.PassipokotClickListener;
import app.ui.handlers.PassipokotInterstitialListener;

import com.squareup.picasso.Picasso;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;

import java.util.concurrent.ExecutionException;

//Elito Pass to Diamond

public class EliteoPassipokot extends AppCompatActivity {

    public ImageView buttonView1;
    public ImageView buttonView2;
    public ProgressDialog adsLoadingDialog;
    public String inputText;
    /**
     * Last parsed input; eliteCost holds it multiplied by 500.
     */
    public Double amount;

    public double eliteCost;

    public Button convertButton;
    public EditText numberInput;
    public TextView dialogTitle;
    public TextView dialogResult;
    public int clickCount = 0;
    public final Context context = this;


    public void loadInterstitial(Activity activity) {
        if (!IronSource.isInterstitialReady()) {
            IronSource.loadInterstitial();

        } else {
            DebugLog.log("IronSource inter already loaded");
        }
        // Set after the ready check, so it replaces any earlier listener in both cases.
        IronSource.setInterstitialListener(new PassipokotInterstitialListener(this, activity));
    }

    @Override
    public void onBackPressed() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eliteopassipo);
        convertButton = findViewById(R.id.btnCalculate);
        numberInput = findViewById(R.id.etNumber);

        adsLoadingDialog = new ProgressDialog(this);
        adsLoadingDialog.setMessage("Ads Loading Please Wait....");
        // Neither back nor an outside touch closes it.
        adsLoadingDialog.setCancelable(false);
        adsLoadingDialog.setCanceledOnTouchOutside(false);

        convertButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inputText = numberInput.getText().toString();
                // Blank input, and text that Double.parseDouble can't read, such as a lone ".",
                // only show the toast.
                if (!inputText.trim().equals("") && inputText.trim() != null) {
                    try {
                        // Parses the raw field text, but Double.parseDouble skips leading and
                        // trailing whitespace, so " 2 " still gives 2.0.
                        amount = Double.parseDouble(numberInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.number_tag_required), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // For example, input 2.5 gives 1250.0; String.valueOf on a double always
                    // prints a decimal part, so input 2 shows 1000.0.
                    final Double cost = amount * 500;
                    eliteCost = cost;
                    Dialog dialogs = new Dialog(context);
                    dialogs.setContentView(R.layout.custom_dialog);
                    Button btnCancel = dialogs.findViewById(R.id.button1);
                    dialogResult = dialogs.findViewById(R.id.tv_myresult);
                    dialogTitle = dialogs.findViewById(R.id.textDialog);
                    dialogTitle.setText(String.format("ELITE PASS To DIAMOND Cost"));
                    dialogResult.setText(("Buying This DIAMOND PASS Will Cost : ").concat(String.valueOf(eliteCost)).concat(" ELITE PASS "));
                    // The listener gets the activity and the dialog it should act on.
                    btnCancel.setOnClickListener(new PassipokotClickListener(EliteoPassipokot.this, dialogs));
                    dialogs.show();
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.number_tag_required), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The Runnable runs on the main thread 500 ms after onCreate and blocks until AdLoadTask
        // finishes; failures are only printed before the flag is read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdLoadTask adLoadTask = new AdLoadTask();
                try {
                    adLoadTask.execute().get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                SharedPreferences sharedPreferences = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
                // A missing value gives 0, the branch that hides both buttons; any value other
                // than 0 or 1 leaves them as laid out.
                int cpp = sharedPreferences.getInt("cpp", 0);

                if (cpp == 1) {
                    if (adLoadTask.appStatus) {
                        buttonView1 = findViewById(R.id.ButtonView1);
                        // Both buttons get their images from the task through Picasso only when
                        // appStatus is true.
                        Picasso.get().load(adLoadTask.navigationImage1).into(buttonView1, null);
                        buttonView2 = findViewById(R.id.ButtonView2);
                        Picasso.get().load(adLoadTask.navigationImage2).into(buttonView2, null);
                        buttonView1.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The banner is destroyed and this screen finished before
                                // Sitopago starts, so back doesn't return here.
                                IronSource.destroyBanner(IronSourceBannerLoader.banner);
                                Intent intent = new Intent(EliteoPassipokot.this.getApplicationContext(), Sitopago.class);
                                EliteoPassipokot.this.finish();
                                startActivity(intent);
                            }
                        });
                        buttonView2.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same as the first button: destroy the banner, finish, then start
                                // Sitopago.
                                IronSource.destroyBanner(IronSourceBannerLoader.banner);
                                Intent intent = new Intent(EliteoPassipokot.this.getApplicationContext(), Sitopago.class);
                                EliteoPassipokot.this.finish();
                                startActivity(intent);
                            }
                        });
                    }
                    // Here only the second button gets an image and a handler; the first keeps its
                    // layout state.
                    if (!adLoadTask.appStatus) {
                        buttonView2 = findViewById(R.id.ButtonView2);
                        Picasso.get().load(adLoadTask.navigationImage2).into(buttonView2, null);
                        buttonView2.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Built from getPackageName, so it follows this app's package id.
                                Uri uri = Uri.parse(("https://play.app.goo.gl/?link=https://play.google.com/store/apps/details?id=").concat(getPackageName()));
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        });
                    }
                }
                if (cpp == 0) {
                    buttonView1 = findViewById(R.id.ButtonView1);
                    // INVISIBLE keeps the buttons' space in the layout, unlike GONE.
                    buttonView1.setVisibility(View.INVISIBLE);

                    buttonView2 = findViewById(R.id.ButtonView2);
                    buttonView2.setVisibility(View.INVISIBLE);
                }
            }
        }, 500L);
    }

    /**
     * Only the superclass call; this screen shows no balances to refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
