/*
 * Runs a ten-slide tips pager with three image sets, one per flag button, ending in a register
 * button that shows an IronSource interstitial. onCreate checks for a connection, then shows a
 * progress dialog, posts loadNativeAd and builds the default slides. Slide state lives in shared
 * fields. setupSlides, in, sp and us rebuild the adapter and fetch the views; bindPager then
 * attaches them, and setupListeners wires the buttons and tabs. This order matters, because each
 * later step reads fields the earlier ones set. updateButtons derives button visibility from
 * currentPage, which the buttons and the tab listener keep in step with the pager.
 */
package com.obdalio.mchamkabra.tipkot;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.ui.handlers.logging.DebugLog;
import app.ui.handlers.ads.model.AdLoadTask;
import app.tips.ui.BannerShowTask;
import app.tips.ui.OnboardingTipsFragment;
import app.tips.ui.TipItem;
import app.tips.ui.TipsDismissListener;
import app.tips.ui.TipsInterstitialListener;
import app.tips.ui.TipsPagerAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.obdalio.mchamkabra.R;
import com.google.android.material.tabs.TabLayout;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class FragmentTips extends AppCompatActivity {
    /**
     * Index of the shown slide, from 0 to 9, reset to 0 whenever a slide set is rebuilt.
     */
    public int currentPage;
    public ImageView englishFlag;
    public ImageView indonesianFlag;
    public Button nextButton;
    public Button backButton;
    public Button goToRegisterButton;
    public TipsPagerAdapter adapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Created only on the online path of onCreate; loadNativeAd dismisses it when the ad flag is
     * 0.
     */
    public ProgressDialog progressDialog;
    public ImageView spanishFlag;

    /**
     * Waits for AdLoadTask, then either schedules BannerShowTask after 500 ms with the saved
     * title, body and button text, or, with flag 0, dismisses the dialog and hides the ad area. A
     * flag other than 0 or 1 leaves the dialog showing.
     */
    public static void loadNativeAd(final FragmentTips activity) {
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

        // Keys that were never saved default to 0 and empty strings, which selects the hiding
        // branch.
        SharedPreferences prefs = activity.getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
        int addVisible = prefs.getInt("add", 0);
        String adTitle = prefs.getString("title", "");
        String adBody = prefs.getString("title2", "");
        String adCta = prefs.getString("btnadd", "");

        if (addVisible == 1) {
            new Handler().postDelayed(new BannerShowTask(activity, adContainer, adLoadTask, adTitle, adBody, adCta), 500L);
        }
        if (addVisible == 0) {
            activity.progressDialog.dismiss();
            wrapper.setVisibility(View.INVISIBLE);
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Starts an interstitial load only when none is ready, then registers a
     * TipsInterstitialListener built from this screen and the given activity to handle the ad's
     * outcomes.
     */
    public void showInterstitial(Activity activity) {
        if (IronSource.isInterstitialReady()) {
            DebugLog.log("IronSource inter already loaded");
        } else {
            IronSource.loadInterstitial();
        }

        IronSource.setInterstitialListener(new TipsInterstitialListener(this, activity));
    }

    /**
     * Called again after every slide set rebuild, because the buttons are fetched anew;
     * setOnClickListener replaces any earlier click handler.
     */
    public final void setupListeners() {
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the pager first keeps currentPage right after a swipe, which changes the
                // page without any button press.
                FragmentTips.this.currentPage = FragmentTips.this.viewPager.getCurrentItem();
                // 9 is the last of the ten slides, so next does nothing there; updateButtons also
                // hides it on that page.
                if (FragmentTips.this.currentPage < 9) {
                    FragmentTips fragmentTips = FragmentTips.this;
                    fragmentTips.currentPage = fragmentTips.currentPage + 1;
                    FragmentTips.this.viewPager.setCurrentItem(FragmentTips.this.currentPage);
                    FragmentTips.this.updateButtons();
                }
            }
        });

        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTips.this.currentPage = FragmentTips.this.viewPager.getCurrentItem();
                // Stops at the first slide, where the back button is hidden anyway.
                if (FragmentTips.this.currentPage > 0) {
                    FragmentTips fragmentTips = FragmentTips.this;
                    fragmentTips.currentPage = fragmentTips.currentPage - 1;
                    FragmentTips.this.viewPager.setCurrentItem(FragmentTips.this.currentPage);
                    FragmentTips.this.updateButtons();
                }
            }
        });

        this.goToRegisterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A ready ad is shown under the "Tip" placement; otherwise showInterstitial starts
                // a load. Either way the listener is registered afterwards, with this screen as
                // both arguments.
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial("Tip");
                } else {
                    FragmentTips.this.showInterstitial(FragmentTips.this);
                    DebugLog.log("IronSource Interstitial loading...");
                }

                IronSource.setInterstitialListener(new TipsInterstitialListener(FragmentTips.this, FragmentTips.this));
            }
        });

        TabLayout tabs = this.tabLayout;
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs follow swipes as well, since setupWithViewPager keeps tabs and pager in
                // step, so this is where a swiped page reaches updateButtons.
                FragmentTips.this.currentPage = tab.getPosition();
                // A tab not attached to the layout reports position -1, which is skipped.
                if (FragmentTips.this.currentPage >= 0) {
                    FragmentTips.this.updateButtons();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        // Adds the listener only if it is not registered yet
        if (!tabs.selectedListeners.contains(tabListener)) {
            tabs.selectedListeners.add(tabListener);
        }
    }

    /**
     * Builds the default e1–e10 slide set and looks up the pager, tab and button views; nothing is
     * attached yet, so bindPager must follow.
     */
    public final void setupSlides() {
        this.currentPage = 0;
        ArrayList<TipItem> slides = new ArrayList<>();
        slides.add(new TipItem(R.drawable.e1));
        slides.add(new TipItem(R.drawable.e2));
        slides.add(new TipItem(R.drawable.e3));
        slides.add(new TipItem(R.drawable.e4));
        slides.add(new TipItem(R.drawable.e5));
        slides.add(new TipItem(R.drawable.e6));
        slides.add(new TipItem(R.drawable.e7));
        slides.add(new TipItem(R.drawable.e8));
        slides.add(new TipItem(R.drawable.e9));
        slides.add(new TipItem(R.drawable.e10));
        this.adapter = new TipsPagerAdapter(this, slides);
        new OnboardingTipsFragment();
        this.viewPager = findViewById(R.id.vpIntro);
        this.tabLayout = findViewById(R.id.tabPagerIndicator);
        this.nextButton = findViewById(R.id.btnNext);
        this.backButton = findViewById(R.id.btnBack);
        this.goToRegisterButton = findViewById(R.id.btnGoToRegister);
    }

    /**
     * Switches to the d1–d10 slides. It hides the tapped flag, shows the other two, rebuilds the
     * adapter, fetches the views again and rebinds the pager and listeners.
     */
    public void in(View view) {
        this.indonesianFlag = findViewById(R.id.indonesian);
        this.indonesianFlag.setVisibility(View.INVISIBLE);
        this.spanishFlag = findViewById(R.id.spanish);
        this.spanishFlag.setVisibility(View.VISIBLE);
        this.englishFlag = findViewById(R.id.english);
        this.englishFlag.setVisibility(View.VISIBLE);
        this.currentPage = 0;
        ArrayList<TipItem> slides = new ArrayList<>();
        slides.add(new TipItem(R.drawable.d1));
        slides.add(new TipItem(R.drawable.d2));
        slides.add(new TipItem(R.drawable.d3));
        slides.add(new TipItem(R.drawable.d4));
        slides.add(new TipItem(R.drawable.d5));
        slides.add(new TipItem(R.drawable.d6));
        slides.add(new TipItem(R.drawable.d7));
        slides.add(new TipItem(R.drawable.d8));
        slides.add(new TipItem(R.drawable.d9));
        slides.add(new TipItem(R.drawable.d10));
        this.adapter = new TipsPagerAdapter(this, slides);
        new OnboardingTipsFragment();
        this.viewPager = findViewById(R.id.vpIntro);
        this.tabLayout = findViewById(R.id.tabPagerIndicator);
        this.nextButton = findViewById(R.id.btnNext);
        this.backButton = findViewById(R.id.btnBack);
        this.goToRegisterButton = findViewById(R.id.btnGoToRegister);
        bindPager();
        setupListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_slider_tips);

        // Connected only when mobile data or wifi is up
        boolean connected = false;
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            connected = true;
            NetworkInfo wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // The link counts only if the active network is up and the mobile or wifi network
            // reports connected or connecting; otherwise connected goes back to false.
            if ((mobile == null || !mobile.isConnectedOrConnecting()) && (wifi == null || !wifi.isConnectedOrConnecting())) {
                connected = false;
            }
        }

        if (!connected) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("No Internet Connection");
            alertDialog.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            alertDialog.setCancelable(false);
            // The dialog cannot be cancelled, leaving OK, handled by TipsDismissListener, as the
            // only way out; no slides are built on this path.
            alertDialog.setPositiveButton(" OK", new TipsDismissListener(this));
            alertDialog.show();
        } else {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage("Loading Please Wait...");
            this.progressDialog.setCancelable(false);
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.show();

            // The 10 ms post lets onCreate build the slides and return before the blocking ad load
            // runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    FragmentTips.loadNativeAd(FragmentTips.this);
                }
            }, 10L);

            // setupSlides sets the adapter and views that bindPager and updateButtons read. With
            // currentPage at 0, this first updateButtons shows next only.
            setupSlides();
            bindPager();
            updateButtons();
            setupListeners();
        }
    }

    /**
     * Works like in, but with the p1–p10 slides and the Spanish flag hidden.
     */
    public void sp(View view) {
        this.spanishFlag = findViewById(R.id.spanish);
        this.spanishFlag.setVisibility(View.INVISIBLE);
        this.englishFlag = findViewById(R.id.english);
        this.englishFlag.setVisibility(View.VISIBLE);
        this.indonesianFlag = findViewById(R.id.indonesian);
        this.indonesianFlag.setVisibility(View.VISIBLE);
        this.currentPage = 0;
        ArrayList<TipItem> slides = new ArrayList<>();
        slides.add(new TipItem(R.drawable.p1));
        slides.add(new TipItem(R.drawable.p2));
        slides.add(new TipItem(R.drawable.p3));
        slides.add(new TipItem(R.drawable.p4));
        slides.add(new TipItem(R.drawable.p5));
        slides.add(new TipItem(R.drawable.p6));
        slides.add(new TipItem(R.drawable.p7));
        slides.add(new TipItem(R.drawable.p8));
        slides.add(new TipItem(R.drawable.p9));
        slides.add(new TipItem(R.drawable.p10));
        this.adapter = new TipsPagerAdapter(this, slides);
        new OnboardingTipsFragment();
        this.viewPager = findViewById(R.id.vpIntro);
        this.tabLayout = findViewById(R.id.tabPagerIndicator);
        this.nextButton = findViewById(R.id.btnNext);
        this.backButton = findViewById(R.id.btnBack);
        this.goToRegisterButton = findViewById(R.id.btnGoToRegister);
        bindPager();
        setupListeners();
    }

    /**
     * setupWithViewPager rebuilds the tab row from the adapter, one tab per slide, so it has to
     * run after each adapter swap.
     */
    public final void bindPager() {
        this.viewPager.setAdapter(this.adapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    /**
     * Page 0 shows next only, and pages 1–8 show next and back. Page 9 shows back and the register
     * button, with next invisible but still taking its space.
     */
    public final void updateButtons() {
        // GONE frees the button's space. On page 4, for example, next and back are visible and
        // register is gone.
        this.goToRegisterButton.setVisibility(View.GONE);
        if (this.currentPage == 9) {
            this.goToRegisterButton.setVisibility(View.VISIBLE);
        }
        this.nextButton.setVisibility(View.VISIBLE);
        if (this.currentPage == 9) {
            this.nextButton.setVisibility(View.INVISIBLE);
        }
        this.backButton.setVisibility(View.GONE);
        if (this.currentPage != 0) {
            this.backButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each ad outcome that leads on to Ggameo ends the tips screen.
     */
    public static void finishAfterClose(FragmentTips tips) {
        tips.finish();
    }

    /**
     * Ends the screen in the same way as finishAfterClose, for the load-failure outcome.
     */
    public static void finishAfterLoadFail(FragmentTips tips) {
        tips.finish();
    }

    /**
     * Ends the screen in the same way as finishAfterClose, for the show-failure outcome.
     */
    public static void finishAfterShowFail(FragmentTips tips) {
        tips.finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes the tips screen without showing an ad or opening another screen.
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns to the default slides through setupSlides, which also resets currentPage and fetches
     * the views, and hides the English flag while showing the other two.
     */
    public void us(View view) {
        this.spanishFlag = findViewById(R.id.spanish);
        this.spanishFlag.setVisibility(View.VISIBLE);
        this.englishFlag = findViewById(R.id.english);
        this.englishFlag.setVisibility(View.INVISIBLE);
        this.indonesianFlag = findViewById(R.id.indonesian);
        this.indonesianFlag.setVisibility(View.VISIBLE);
        setupSlides();
        bindPager();
        setupListeners();
    }
}
