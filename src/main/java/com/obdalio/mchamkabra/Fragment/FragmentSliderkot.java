/*
 * Onboarding screen that, on a first launch, stores "Yes" under "FirstTimeInstall" in the
 * "PREFERENCE" preferences and shows three slides in a ViewPager with a tab indicator, a next
 * button and a register button. On later launches it starts MainActivitykot and finishes. The
 * button and tab listeners receive this activity, and updateNavButtons sets button visibility from
 * currentPage. preloadInterstitial loads an IronSource interstitial when none is ready and
 * attaches a SliderInterstitialListener, and the static finishAfter methods close the slider after
 * an ad outcome.
 */
package com.obdalio.mchamkabra.Fragment;

import app.slider.ui.InterstitialClickListener;
import app.slider.ui.NextSlideClickListener;
import app.slider.ui.OnboardingFragment;
import app.slider.ui.OnboardingItem;
import app.slider.ui.OnboardingPagerAdapter;
import app.slider.ui.SlideTabSelectedListener;
import app.slider.ui.SliderInterstitialListener;
import app.ui.handlers.logging.DebugLog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.obdalio.mchamkabra.MainActivitykot;
import com.obdalio.mchamkabra.R;
import com.google.android.material.tabs.TabLayout;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;

public class FragmentSliderkot extends AppCompatActivity
{

	public TabLayout tabLayout;
    public Button nextButton;
    public Button registerButton;
    /**
     * Index of the visible slide, 0 to 2 for the three items built in onCreate; the shown code
     * sets it only to 0, in onCreate.
     */
    public int currentPage;
    public ViewPager viewPager;
    public OnboardingPagerAdapter pagerAdapter;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_slider);
      progressDialog = new ProgressDialog(this);
      progressDialog.setMessage("Ads Loading Please Wait....");
      progressDialog.setCancelable(true);
      progressDialog.setCanceledOnTouchOutside(true);

        SharedPreferences mySettings = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // A missing key yields the empty string, which fails the "Yes" check and so counts as a
        // first run.
        String isAppFirstTimeInstall = mySettings.getString("FirstTimeInstall","");

        if(isAppFirstTimeInstall.equals("Yes")){
            Context c = getApplicationContext();
            startActivity(new Intent(c,MainActivitykot.class));
            // finish() does not leave onCreate, so the slider views below are still built after
            // MainActivitykot is started.
            finish();


        }else{

            // First run: remember that the onboarding has been shown.

            SharedPreferences.Editor editor = mySettings.edit();
            editor.putString("FirstTimeInstall", "Yes");
            editor.apply();

        }
        currentPage=0;
        ArrayList<OnboardingItem> onboardingItems = new ArrayList<>();
        // The order of these three items fixes the page indexes 0, 1 and 2 that updateNavButtons
        // checks.
        onboardingItems.add(new OnboardingItem(getString(R.string.title_onboarding), R.drawable.simple));
        onboardingItems.add(new OnboardingItem(getString(R.string.title_picture_onboarding),R.drawable.best ));
        onboardingItems.add(new OnboardingItem(getString(R.string.title_memory_onboarding),R.drawable.s100 ));

        pagerAdapter = new OnboardingPagerAdapter(this, onboardingItems);

        OnboardingFragment fragment = new OnboardingFragment();

        viewPager = findViewById(R.id.vpIntro);
        tabLayout = findViewById(R.id.tabPagerIndicator);
        nextButton = findViewById(R.id.btnNext);
        registerButton = findViewById(R.id.btnGoToRegister);

        viewPager.setAdapter(pagerAdapter);

        // Binding the tabs after setAdapter lets the TabLayout create one tab for each adapter
        // page.
        tabLayout.setupWithViewPager(viewPager);
        
        // Sets the buttons for page 0 before any listener fires, with register hidden and next
        // visible.
        updateNavButtons() ;

       nextButton.setOnClickListener(new NextSlideClickListener(FragmentSliderkot.this));
       registerButton.setOnClickListener(new InterstitialClickListener(FragmentSliderkot.this));
        tabLayout.addOnTabSelectedListener(new SlideTabSelectedListener(FragmentSliderkot.this));
        
        
	}

	/**
	 * Page 2, the last of the three, swaps the buttons so that register is VISIBLE and next is
	 * INVISIBLE; any other page shows next and hides register with GONE. INVISIBLE keeps next's
	 * layout space, while GONE frees register's space.
	 */
	public final void updateNavButtons() {
      registerButton.setVisibility(View.GONE);
        if(currentPage == 2) {
            registerButton.setVisibility(View.VISIBLE);
        }

     nextButton.setVisibility(View.VISIBLE);
        if(currentPage == 2) {
            nextButton.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Each ad outcome that leads on to MainActivitykot ends the slider.
     */
    public static void finishAfterClose(FragmentSliderkot slider) {
        slider.finish();
    }

    public static void finishAfterLoadFail(FragmentSliderkot slider) {
        slider.finish();
    }

    public static void finishAfterShowFail(FragmentSliderkot slider) {
        slider.finish();
    }

    /**
     * Starts a load only when no interstitial is ready, then in both cases replaces the global
     * IronSource listener with one bound to this slider and the given activity.
     */
    public void preloadInterstitial(Activity activity) {
        if (IronSource.isInterstitialReady()) {
            DebugLog.log("IronSource inter already loaded");
        } else {
            IronSource.loadInterstitial();
        }
        IronSource.setInterstitialListener(new SliderInterstitialListener(FragmentSliderkot.this,activity));
    }
}
