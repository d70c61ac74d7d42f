/*
 * Runs the main screen, which checks for a Wi-Fi or mobile connection, shows a one-time consent
 * dialog, waits on an ad task and then shows or hides the ad frame from a stored switch, arms
 * reminder alarms and sets up the daily reward views. Coins and diamonds live in the
 * "com.obdalio.mchamkabra.sharedpreferences" file under "coin" and "count". onResume shows them,
 * gif1 adds to them, and namegene and xxtod spend them before opening other screens. The
 * reward-claimed flags live in a separate "PREFS" file, keyed by date. A banner is created in each
 * onResume and destroyed in onPause or by the exit button.
 */
package com.obdalio.mchamkabra;

import a.a.a.b_2.a_2;
import a.a.a.l.b_2;
import app.ui.handlers.MainBannerUpdater;
import app.ui.handlers.ads.model.AdLoadTask;
import app.ui.handlers.banner.BannerEventListener;
import app.ui.handlers.banner.IronSourceBannerLoader;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import c.r.t;

import com.airbnb.lottie.LottieAnimationView;
import com.obdalio.mchamkabra.quizakot.Ggameo;
import com.obdalio.mchamkabra.quizakot.data.AlarmReceiver;
import com.obdalio.mchamkabra.quizakot.data.Receiver;
import com.obdalio.mchamkabra.quizakot.data.ReceiverB;
import com.obdalio.mchamkabra.tipkot.FragmentTips;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.yy.mobile.rollingtextview.RollingTextView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.ExecutionException;

public class MainActivitykot extends AppCompatActivity implements b_2 {

	 /**
	  * These three parts are joined in onCreate and compared with the running package name, so
	  * changing any one of them makes onCreate throw.
	  */
	 public String pkgPrefix = "com.";
	public String pkgMiddle = "obdalio.mcham";
	public String pkgSuffix = "kabra";
	/**
	 * gif1Animation and gif2Image are looked up again wherever they are used. gif1 is visible
	 * while today's reward is unclaimed, and gif2 after it is claimed.
	 */
	public LottieAnimationView gif1Animation;
	public ImageView gif2Image;
	/**
	 * Both point into whichever purchase dialog namegene or xxtod built most recently, and they
	 * are reassigned each time one opens.
	 */
	public TextView resultText,dialogText;
	/**
	 * Both are bound at the end of onCreate. onResume and the purchase handlers write to them, so
	 * they depend on onCreate having got that far.
	 */
	public RollingTextView coinCounter,diamondCounter;

	/**
	 * Fills the settings object at builder.a_5 with string, color and style resource ids, then
	 * passes five labels and three integers. It builds with this activity, whose overrides of m,
	 * d, e and f follow below. Mawkla.rater repeats the same settings, so a change here should be
	 * mirrored there.
	 */
	public void showRatingDialog() {
		a_2 builder = new a_2();
		a_2.a_3 r = builder.a_5;


		r.h.b = R.string.send_review;

		r.h.a = null;



		r.i.b = R.string.cancel;

		r.i.a = null;



		r.j.b = R.string.later;

		r.j.a = null;



		// Five labels, ordered from worst to best.
		builder.c(Arrays.asList(
				"Very Bad","Not good","Quite ok","Very Good","LOVE IT!"


		));

		builder.d(5);

		builder.b(0);

		builder.e( 2);

		a_2.a_3 r2 = builder.a_5;






		r2.k.b = R.string.title;

		r2.k.a = null;



		r2.r = R.color.titleTextColor;



		r2.l.b = R.string.description;

		r2.l.a = null;



		r2.n.b = R.string.defaultHint;

		r2.n.a = null;


		r2.p = R.color.starColor2;


		r2.s = R.color.descriptionTextColor2;


		r2.q = R.color.noteDescriptionTextColor2;


		r2.u = R.color.commentTextColor2;


		r2.v = R.color.commentBackgroundColor2;


		r2.t = R.color.hintTextColor2;


		r2.x = R.style.MyDialogSlideVerticalAnimation;



		// Build and show dialog.

		builder.a(this)

				.a();

	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);



		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// A null active network counts as offline.
		boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
		boolean isMobileOrWifi = false;
		if (isConnected) {
			NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			// Only Wi-Fi or mobile counts, so any other active network type leaves isMobileOrWifi
			// false and brings up the exit dialog.
			isMobileOrWifi = (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting());
		}


		// The alert does not stop onCreate. The package check, alarms and reward views below still
		// run; only the ad and consent block is skipped. The activity finishes only when OK is
		// pressed.
		if (isMobileOrWifi == false) {
			AlertDialog.Builder alert = new AlertDialog.Builder(MainActivitykot.this);
			alert.setTitle("No Internet Connection");
			alert.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
			alert.setCancelable(false);
			alert.setPositiveButton(" OK", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {

					closeActivity(MainActivitykot.this);

				}
			});
			alert.show();
		} else {

			SharedPreferences ssett = getSharedPreferences("prefs", MODE_PRIVATE);
			// firstStart defaults to true, so the consent dialog appears only on the first launch
			// that has a connection.
			boolean reskr = ssett.getBoolean("firstStart", true);
			if (reskr) {


				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				alert.setIcon(R.drawable.icdnd);
				alert.setTitle("Welcome!");
				alert.setMessage("Thank you for installing our App! In order to protect your rights, please review our Privacy Policy and Terms of use.\n" +
						"\nBy tapping Accept and continue you are accept our EULA, CCPA, and Privacy policy.");
				alert.setCancelable(false);

				// Accepting only dismisses the dialog; no choice is stored beyond the flag cleared
				// below.
				alert.setNeutralButton(Html.fromHtml("<font color='#20B30D'>Accept and Continue</font>"), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface di, int i) {
						di.dismiss();
					}
				});

				alert.setNegativeButton(" Privacy Policy", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {


						Intent i = new Intent();
						i.setAction(Intent.ACTION_VIEW);
						i.setData(Uri.parse("https://legal.example/privacy-policy"));
						startActivity(i);

					}
				});
				alert.setPositiveButton(" Terms of services", new DialogInterface.OnClickListener() {


					@Override
					public void onClick(DialogInterface dialog, int which) {

						Intent i = new Intent();
						i.setAction(Intent.ACTION_VIEW);
						i.setData(Uri.parse("https://legal.example/terms-of-use"));
						startActivity(i);
					}
				});

				// The flag is cleared before the dialog shows, so it will not appear again even if
				// the user leaves through one of the link buttons.
				SharedPreferences ss = getSharedPreferences("prefs", MODE_PRIVATE);
				SharedPreferences.Editor editor = ss.edit();
				editor.putBoolean("firstStart", false);
				editor.apply();
				alert.show();
			}


			final FrameLayout frameLayout = findViewById(R.id.nativadd);
			AdLoadTask load = new AdLoadTask();
			try {
				// get() blocks the main thread until the task finishes, so the values below are
				// read after it has run. An interruption or failure is only printed, and whatever
				// is already stored gets used.
				load.execute().get();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
			SharedPreferences pref = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", Context.MODE_PRIVATE);
			// "add" acts as a switch. A value of 1 posts MainBannerUpdater one second later with
			// the task and three stored strings, and 0 stops the shimmer and hides the frame. Any
			// other value does neither.
			int value = pref.getInt("add", 0);
			String image = pref.getString("title", "");
			String imagew = pref.getString("title2", "");
			String load11 = pref.getString("btnadd", "");
			if (value == 1) {
				final Handler handler = new Handler();
				handler.postDelayed(new MainBannerUpdater(MainActivitykot.this, frameLayout, load, image, imagew, load11), 1000);
			}

			if (value == 0) {

				ShimmerFrameLayout shimmerLayout1 = findViewById(R.id.shimmer_view_containerr);
				shimmerLayout1.stopShimmer();
				shimmerLayout1.hideShimmer();
				frameLayout.setVisibility(View.GONE);
			}
		}

		// Refuse to run under a different package name.
		if (getPackageName().compareTo(pkgPrefix+pkgMiddle+pkgSuffix) == 0) {

		} else {

			// throw null raises a NullPointerException, ending onCreate before the alarms, reward
			// views and counters are set up.
			throw  null;
		}

		AlarmManager alarmManager3 = (AlarmManager) getSystemService(ALARM_SERVICE);
		Intent aLIntent3 = new Intent(this, Receiver.class);
		// Fires Receiver once, 12 hours from now, waking the device.
		PendingIntent rPIntent3 = PendingIntent.getBroadcast(this, 1, aLIntent3, PendingIntent.FLAG_ONE_SHOT);
		Calendar calendar3 = Calendar.getInstance();
		calendar3.add(Calendar.HOUR,12);
		alarmManager3.setExact(AlarmManager.RTC_WAKEUP, calendar3.getTimeInMillis(),rPIntent3 );


		AlarmManager alarmManager4 = (AlarmManager) getSystemService(ALARM_SERVICE);
		Intent aLIntent4 = new Intent(this, ReceiverB.class);
		// This uses the same request code 1 as above, but the target class differs, so Android
		// keeps the two as separate PendingIntents. Adding 1 to DAY_OF_WEEK moves the time one day
		// ahead, so 18:00 today becomes 18:00 tomorrow.
		PendingIntent rPIntent4 = PendingIntent.getBroadcast(this, 1, aLIntent4, PendingIntent.FLAG_ONE_SHOT);
		Calendar calendar4 = Calendar.getInstance();
		calendar4.add(Calendar.DAY_OF_WEEK,1);
		alarmManager4.setExact(AlarmManager.RTC_WAKEUP, calendar4.getTimeInMillis(),rPIntent4 );



		// Key of today's daily reward.
		Calendar calendars = Calendar.getInstance();
		// The daily key joins the year, the zero-based month and the day of month with "-" between
		// them, so no two dates share a key. The same construction appears in gif1 and gif2 and
		// must match for the reward check.
		String dayKey =""+calendars.get(Calendar.YEAR )+"-"+calendars.get(Calendar.MONTH  )+"-"+calendars.get(Calendar.DAY_OF_MONTH )+"";
		SharedPreferences settings = getSharedPreferences("PREFS", MODE_PRIVATE);
		// A key that has not been written reads as false, so each new day starts unclaimed until
		// gif1 sets it.
		boolean isItTime = settings.getBoolean(dayKey, false);



		// Unclaimed: gif2 is hidden, and gif1 keeps the visibility set in the layout.
		if(isItTime==false){

			gif2Image = findViewById(R.id.gif2);
			gif2Image.setVisibility(View.INVISIBLE);

		}
		else {
			// Claimed: writing true again leaves the key unchanged, while gif1 is hidden and gif2
			// is shown.
			SharedPreferences preferences = getSharedPreferences("PREFS", MODE_PRIVATE);
			SharedPreferences .Editor editors = preferences.edit();
			editors.putBoolean(dayKey, true);
			editors.apply();
			gif1Animation = findViewById(R.id.gif1);
			gif1Animation.setVisibility(View.INVISIBLE);

      gif2Image = findViewById(R.id.gif2);
			gif2Image.setVisibility(View.VISIBLE);
		}

		diamondCounter = findViewById(R.id.diam);
		coinCounter = findViewById(R.id.coin);
	}

	/**
	 * Also runs on return from every screen opened here, so the counters pick up coin changes made
	 * elsewhere.
	 */
	public void onResume() {
		super.onResume();

		// A new banner is created and added to the frame on every resume, and onPause destroys it,
		// so only one is ever up. The static field keeps it for the exit button and other screens.
		IronSourceBannerLoader loader = new IronSourceBannerLoader(this);
		((FrameLayout) findViewById(R.id.bannerframe))
				.addView(IronSourceBannerLoader.banner = IronSource.createBanner(loader.activity, ISBannerSize.BANNER));
		IronSourceBannerLoader.banner.setBannerListener(new BannerEventListener(loader));
		IronSource.loadBanner(IronSourceBannerLoader.banner, "DefaultBanner");
		SharedPreferences pref = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences",Context.MODE_PRIVATE);

		// Both keys default to 0. Writing "coin" back stores the value just read, which turns a
		// missing key into an explicit 0.
		int money = pref.getInt("count",0);
		int coins = pref.getInt("coin",0);
		pref.edit().putInt("coin",coins).apply();
		// Shown with a leading plus, so 120 coins appears as +120.
		diamondCounter.setText("+" + money);
		coinCounter.setText("+" + coins);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Removes the banner made in onResume so that the next resume can add a fresh one.
		IronSource.destroyBanner(IronSourceBannerLoader.banner);
	}

	/**
	 * Static, and takes the activity as an argument, so anonymous listeners such as the offline
	 * dialog's can finish it.
	 */
	public static void closeActivity(MainActivitykot activity){
		activity.finish();
	}
	public void btnstartt(View view) {


		startActivity(new Intent(this, Ggameo.class));

	}
	/**
	 * Like coun, calls t.X with this activity before starting the screen; btnstartt does not.
	 */
	public void btntips(View view) {


		t.X(this);

		startActivity(new Intent(this, FragmentTips.class));

	}



	public void coun(View view) {


		t.X(this);

		startActivity(new Intent(this, Counerdnro.class));

	}

	/**
	 * Empty: this callback takes no action.
	 */
	@Override
	public void m() {


	}

	/**
	 * Ignores rate and opens the store listing, building the address from getPackageName so it
	 * follows the installed package.
	 */
	@Override
	public void d(int rate) {
		String url = "https://play.app.goo.gl/?link=https://play.google.com/store/apps/details?id=" + this.getPackageName();
		Uri uri = Uri.parse(url);
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		MainActivitykot.this.startActivity(goToMarket);
	}

	/**
	 * Empty: this callback takes no action.
	 */
	@Override
	public void e() {


	}

	/**
	 * rate and comment are not used. Only a toast is shown, pinned to the top with offsets 271 and
	 * 190.
	 */
	@Override
	public void f(int rate, String comment) {

		Toast toast = Toast.makeText(this, "THANKS FOR RATING", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP, 271, 190);
		toast.show();


	}



	/**
	 * Pressing Yes always arms an AlarmReceiver broadcast 24 hours ahead. It credits 5000 coins
	 * only while today's key is still false, so a second press on the same day only rearms the
	 * alarm.
	 */
	public void gif1(View view) {
		final Dialog dialog = new Dialog(this, R.style.dialogstyle);
		dialog.setContentView(R.layout.gifo1_app_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		dialog.setCancelable(true);
		final Button yesBtn = dialog.findViewById(R.id.btnYes);

		yesBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				dialog.dismiss();
				AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
				Intent aLIntent = new Intent(MainActivitykot.this, AlarmReceiver.class);
				// Request code 1 again, but with AlarmReceiver as the target, so this does not
				// collide with the two alarms set in onCreate.
				PendingIntent rPIntent = PendingIntent.getBroadcast(MainActivitykot.this, 1, aLIntent, PendingIntent.FLAG_ONE_SHOT);
				Calendar calendar = Calendar.getInstance();
				calendar.add(Calendar.HOUR,24);
				alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),rPIntent );

				yesBtn.setEnabled(false);
				Calendar calendarss = Calendar.getInstance();
				String dayKey =""+calendarss.get(Calendar.YEAR )+"-"+calendarss.get(Calendar.MONTH  )+"-"+calendarss.get(Calendar.DAY_OF_MONTH )+"";
				SharedPreferences setts = getSharedPreferences("PREFS", MODE_PRIVATE);
				boolean itime = setts.getBoolean(dayKey, false);
				// Worked example: 300 stored coins become 5300, and the counter shows "+ 5300".
				// The claim also swaps gif1 for gif2, just as onCreate does on a later launch.
				if(itime==false){
					SharedPreferences preferences =  getSharedPreferences("PREFS", MODE_PRIVATE);
					SharedPreferences .Editor editors = preferences.edit();
					editors.putBoolean(dayKey, true);
					editors.apply();
					SharedPreferences prefs = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", Context.MODE_PRIVATE);
					int records = prefs.getInt("coin", 0);
					prefs.edit().putInt("coin",records+5000).apply();
					int coins = prefs.getInt("coin",0);
					coinCounter.setText("+ " +coins);
					gif1Animation = findViewById(R.id.gif1);
					gif1Animation.setVisibility(View.INVISIBLE);
					gif2Image = findViewById(R.id.gif2);
					gif2Image.setVisibility(View.VISIBLE);

				}

			}
		});


		dialog.show();
	}

	/**
	 * Yes dismisses the dialog and disables its button; no stored value changes.
	 */
	public void gif2(View view) {
		final Dialog dialog = new Dialog(MainActivitykot.this, R.style.dialogstyle);
		dialog.setContentView(R.layout.gifo2_app_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		dialog.setCancelable(true);
		final Button yesBtn = dialog.findViewById(R.id.btnYes);

		yesBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				dialog.dismiss();
				yesBtn.setEnabled(false);
				Calendar calendar = Calendar.getInstance();
				String dayKey =""+calendar.get(Calendar.YEAR )+"-"+calendar.get(Calendar.MONTH )+"-"+calendar.get(Calendar.DAY_OF_MONTH )+"";
				SharedPreferences settings = getSharedPreferences("PREFS", MODE_PRIVATE);
				settings.getBoolean(dayKey, false);
			}
		});
		dialog.show();

	}


	/**
	 * Unlocks Extranamekot. The user needs at least 50 diamonds and 2000 coins, and buying
	 * subtracts 2000 coins. With count 60 and coin 2500, buying stores 500 and the counter rolls
	 * to +500. With 49 diamonds, the button only closes the dialog.
	 */
	public void namegene(View view) {


		SharedPreferences pref = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences",Context.MODE_PRIVATE);
		int value=pref.getInt("count",0);
		int coin=pref.getInt("coin",0);
		final Dialog dialog = new Dialog(MainActivitykot.this);
		dialog.setContentView(R.layout.custom_dialog);
		final  Button buy = dialog.findViewById(R.id.button1);
		resultText = dialog.findViewById(R.id.tv_myresult);
		dialogText = dialog.findViewById(R.id.textDialog);
		if(value>= 50&&coin>=2000) {
			dialogText.setText("To unlock this button you need 2000 Coin");
			resultText.setText("Cost : 2000 Coin ");
			buy.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					buy.setEnabled(false);
					// Subtracts from the coin value captured when the dialog opened, not a fresh
					// read.
					pref.edit().putInt("coin", coin-2000).apply();
					// The digit order, 650 ms duration and the a_2 strategy with Right are set
					// before the new text, so the change animates instead of jumping.
					coinCounter.addCharOrder("0123456789");
					coinCounter.setAnimationDuration(650L);
					coinCounter.setCharStrategy(new a.h.a.a.i.a_2(a.h.a.a.i.a_2.a_3.Right));
					SharedPreferences settings = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
					// Re-read after apply(), which updates the in-memory preferences at once, so
					// this sees the reduced value.
					int coin = settings.getInt("coin",0);
					coinCounter.setText(String.format("+%s",coin));
					Handler handlers = new Handler();
					// The 800 ms delay lets the counter animation play before Extranamekot
					// opens.
					handlers.postDelayed(new Runnable() {
						@Override
						public void run() {
							t.X(MainActivitykot.this);
							Intent intent = new Intent(MainActivitykot.this,Extranamekot.class);
							startActivity(intent);
							dialog.dismiss();
						}
					}, 800);
				}
			});
		}else {
			dialogText.setText("You need to reach 50 Diamond and 2000 Coin to unlock this button");
			resultText.setText("Cost : 2000 Coin ");
			buy.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
		}
		dialog.show();
	}


	public void terma(View view) {

		Intent i = new Intent();
		i.setAction(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://legal.example/terms-of-use"));
		startActivity(i);


	}

	public void privacy(View view) {

		Intent i = new Intent();
		i.setAction(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://legal.example/privacy-policy"));
		startActivity(i);
	}

	/**
	 * Unlocks DimtoCcoin, following the same flow as namegene.
	 */
	public void xxtod(View view) {
		SharedPreferences pref = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", Context.MODE_PRIVATE);
		int coin = pref.getInt("coin", 0);
		final Dialog dialog = new Dialog(MainActivitykot.this);
		dialog.setContentView(R.layout.custom_dialog);
		final Button buys = dialog.findViewById(R.id.button1);
		resultText = dialog.findViewById(R.id.tv_myresult);
		dialogText = dialog.findViewById(R.id.textDialog);
		// The user needs at least 100 coins but is charged 65, so buying with exactly 100 leaves
		// 35. Below 100, the button only closes the dialog.
		if (coin >= 100) {
			dialogText.setText("To unlock this button you need 65 coin");
			resultText.setText("Cost : 65 coin ");
			buys.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					buys.setEnabled(false);
					pref.edit().putInt("coin", coin-65).apply();
					coinCounter.addCharOrder("0123456789");
					coinCounter.setAnimationDuration(650L);
					coinCounter.setCharStrategy(new a.h.a.a.i.a_2(a.h.a.a.i.a_2.a_3.Right));
					SharedPreferences settings = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
					int coin = settings.getInt("coin",0);
					coinCounter.setText(String.format("+%s",coin));
					Handler handlers = new Handler();
					// The same 800 ms delay as in namegene lets the counter roll before DimtoCcoin
					// opens.
					handlers.postDelayed(new Runnable() {
						@Override
						public void run() {
							t.X(MainActivitykot.this);
							Intent intent = new Intent(MainActivitykot.this,DimtoCcoin.class);
							startActivity(intent);
							dialog.dismiss();
						}
					}, 800);
				}
			});
		} else {
			dialogText.setText("You need to reach 100 coin to unlock this button");
			resultText.setText("Cost :65 coin ");
			buys.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
		}
		dialog.show();

	}

	public void rate(View view) {


		showRatingDialog();

	}


	/**
	 * Back never finishes the activity directly. Rate opens the rating dialog while this one stays
	 * open, Stay dismisses, and Exit finishes.
	 */
	@Override

	public void onBackPressed() {


		final Dialog dialog = new Dialog(MainActivitykot.this);
		dialog.setContentView(R.layout.exit_app_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		final Button rate = dialog.findViewById(R.id.btnRate);
		final Button exitt = dialog.findViewById(R.id.btnExit);
		final Button stay = dialog.findViewById(R.id.btnStay);
		dialog.setCancelable(true);

		rate.setOnClickListener(new View.OnClickListener() {

			@Override

			public void onClick(View v) {


				showRatingDialog();


			}

		});

		stay.setOnClickListener(new View.OnClickListener() {

			@Override

			public void onClick(View v) {

				dialog.dismiss();
			}

		});


		exitt.setOnClickListener(new View.OnClickListener() {

			@Override

			public void onClick(View v) {

				// Destroys the banner, then finishes.
				IronSource.destroyBanner(IronSourceBannerLoader.banner);
				closeActivity(MainActivitykot.this);

			}

		});


		dialog.show();
	}

}
