/*
 * Shows a screen whose rater action builds the same rating dialog as the main screen, with this
 * activity handling its callbacks. The ytbbn action opens a link stored under "ytb" in the shared
 * preferences file. Back simply finishes.
 */
package com.obdalio.mchamkabra;

import a.a.a.b_2.a_2;
import a.a.a.l.b_2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

public class Mawkla extends AppCompatActivity implements b_2 {

	@Override

	public void onBackPressed() {

		super.finish();
	}
	/**
	 * Same settings as MainActivitykot.showRatingDialog; keep the two in step.
	 */
	public void rater(View view){
		a_2 builder = new a_2();
		a_2.a_3 r = builder.a_5;


		r.h.b = R.string.send_review;

		r.h.a = null;



		r.i.b = R.string.cancel;

		r.i.a = null;



		r.j.b = R.string.later;

		r.j.a = null;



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
	public void m() {

	}

	/**
	 * Ignores rate and opens this package's store listing, as the main screen does.
	 */
	@Override
	public void d(int rate) {

		String url = "https://play.app.goo.gl/?link=https://play.google.com/store/apps/details?id=" + this.getPackageName();
		Uri uri = Uri.parse(url);
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		Mawkla.this.startActivity(goToMarket);

	}

	@Override
	public void e() {

	}

	/**
	 * Shows only a toast at the top; rate and comment are not used.
	 */
	@Override
	public void f(int rate, String comment) {

		Toast toast = Toast.makeText(this, "THANKS FOR RATING", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP, 271, 190);
		toast.show();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mawkla);


	}

	public void ytbbn(View v){
		SharedPreferences pref = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences",Context.MODE_PRIVATE);
		// The link is read from preferences that this file never writes.
		String ytb = pref.getString("ytb","");
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setPackage("com.google.android.youtube");
			intent.setData(Uri.parse(ytb));
			// If no activity in that package can handle the intent, startActivity throws
			// ActivityNotFoundException, and control drops to the general viewer below.
			startActivity(intent);
		}catch (ActivityNotFoundException e) {
			// YouTube app not available: open the link with any viewer.
			Intent i = new Intent(Intent.ACTION_VIEW);

			i.setData(Uri.parse(ytb));

			startActivity(i);
		}


	}

}
