/*
 * Entry screen that checks for a mobile or Wi-Fi connection and, without one, shows a
 * no-connection dialog and stays open. With a connection it validates and initializes IronSource
 * for the interstitial and banner units, runs an AdLoadTask to completion and copies its feature
 * flags and texts into the shared preferences file. It then starts FragmentSliderkot and finishes.
 * Each flag is stored as 1 or 0, so readers of the preferences see the state from the latest task.
 */
package com.obdalio.mchamkabra;

import app.ui.handlers.NoWifiDialogClickListener;
import app.ui.handlers.ads.model.AdLoadTask;
import com.squareup.picasso.Picasso;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import c.r.t;

import com.obdalio.mchamkabra.Fragment.FragmentSliderkot;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

import java.util.concurrent.ExecutionException;

public class SplashActivity extends AppCompatActivity {

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ConnectivityManager cm =
				(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, which counts as not
		// connected.
		boolean isConnected = activeNetwork != null &&
				activeNetwork.isConnectedOrConnecting();
		boolean isMobileOrWifi = false;
		if (isConnected) {
			NetworkInfo mMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo mWiFi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			// Only a mobile or Wi-Fi connection counts. Any other network type leaves isMobileOrWifi
			// false and leads to the no-connection dialog.
			if (mMobile != null && mMobile.isConnectedOrConnecting() || mWiFi != null && mWiFi.isConnectedOrConnecting()) {
				isMobileOrWifi=true;
			}
		}

		if(isMobileOrWifi != true) {

				final Dialog dialog = new Dialog(SplashActivity.this);
				dialog.setContentView(R.layout.custom_dialog_nowifi);
				// A transparent window background lets the custom layout draw its own shape.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

				TextView button1 = dialog.findViewById(R.id.button1);
				// The dialog's button is handled by NoWifiDialogClickListener with this activity
				// and the dialog; nothing else on this path leaves the splash screen.
				button1.setOnClickListener(new NoWifiDialogClickListener(SplashActivity.this,dialog));

				dialog.show();




		}


	else {
		IntegrationHelper.validateIntegration(SplashActivity.this);
		// The advertiser id is used as the IronSource user id and is set before init.
		IronSource.setUserId(IronSource.getAdvertiserId(getApplicationContext()));
		IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY",IronSource.AD_UNIT.INTERSTITIAL,  IronSource.AD_UNIT.BANNER);

	t.E(SplashActivity.this);
	AdLoadTask task1 = new AdLoadTask();
		try {
			// Blocks until the task finishes; on failure the stack trace is printed and the task's
			// fields are read as they are.
			task1.execute().get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		 //CPP->cpp

		if(task1.CPP_ENABLED) {

			// Each feature writes 1 when enabled and 0 otherwise. A 0 leaves previously stored
			// texts in place, except for ytb and teleg, which are cleared.
			SharedPreferences prefcpp = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences",Context.MODE_PRIVATE);
			prefcpp.edit().putInt("cpp",1).apply();
		}
		if(task1.CPP_ENABLED!=true) {
			SharedPreferences prefcpp = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences",Context.MODE_PRIVATE);
			prefcpp.edit().putInt("cpp",0).apply();
		}

		//ADD ->add
		if(task1.ADD_ENABLED) {

			SharedPreferences prefadd = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences",Context.MODE_PRIVATE);
			prefadd.edit().putInt("add",1).apply();
			prefadd.edit().putString("title",task1.ADD_TITLE).apply();
			prefadd.edit().putString("title2",task1.ADD_TITLE2).apply();
			prefadd.edit().putString("btnadd",task1.ADD_BUTTON_TEXT).apply();
			// fetch() downloads both images into Picasso's cache without displaying them, so later
			// loads of the same URLs can be served from the cache.
			Picasso.get().load(task1.ADD_IMAGE_URL1).fetch();
			Picasso.get().load(task1.ADD_IMAGE_URL2).fetch();
		}
		if(task1.ADD_ENABLED!=true) {
			SharedPreferences prefadd = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences",Context.MODE_PRIVATE);
			prefadd.edit().putInt("add",0).apply();
		}

		//GIF->gifbtn
		if(task1.GIF_ENABLED) {

			SharedPreferences prefgifbtn = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences",Context.MODE_PRIVATE);
			prefgifbtn.edit().putInt("gifbtn",1).apply();
			prefgifbtn.edit().putString("gifbtntxt",task1.GIF_BUTTON_TEXT).apply();

		}

		if(task1.GIF_ENABLED!=true) {
			SharedPreferences prefgifbtn = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences",Context.MODE_PRIVATE);
			prefgifbtn.edit().putInt("gifbtn",0).apply();
		}


		//YTB & TELEG->ytbteleg
		if(task1.YTB_AND_TELEG_ENABLED) {

			SharedPreferences prefytbteleg = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences",Context.MODE_PRIVATE);

			prefytbteleg.edit().putInt("ytbteleg",1).apply();
			prefytbteleg.edit().putString("ytb",task1.YTB_URL).apply();
			prefytbteleg.edit().putString("teleg",task1.TELEG_URL).apply();


		}

		if(task1.YTB_AND_TELEG_ENABLED!=true) {

			SharedPreferences prefytbteleg = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences",Context.MODE_PRIVATE);
			prefytbteleg.edit().putInt("ytbteleg",0).apply();
			// putString with null removes the key, so later reads of ytb and teleg return the
			// caller's default.
			prefytbteleg.edit().putString("ytb",null).apply();
			prefytbteleg.edit().putString("teleg",null).apply();
		}

		// Reached only after all preferences are written; finish() keeps the splash screen out of
		// the back stack.
		startActivity( new Intent( this, FragmentSliderkot.class ) );
		finish();

	}
	}
	
}
