/*
 * Timed quiz that loads every row of the "quest" table into QuizQuestion objects and shows them
 * one at a time with three radio options. Correct answers credit random coin rewards to the "coin"
 * preference. showQuestion fills the views and advances questionIndex. The submit handler checks
 * the answer, then shows the next question or, after the sixteenth, calls showResult, which opens
 * ResultActivity with the score. A shared CountDownTimer gives about 10 seconds per question and
 * ends the quiz when it expires, and IronSource interstitials are offered at fixed question
 * counts.
 */
package com.obdalio.mchamkabra.quizakot;

import app.ui.handlers.logging.DebugLog;
import app.ui.handlers.quiz.QuizDialogClickListener;
import app.ui.handlers.quiz.QuizInterstitialListener;
import app.ui.handlers.quiz.QuizQuestion;
import app.ui.handlers.quiz.data.QuizDatabaseHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obdalio.mchamkabra.R;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Ggameo extends AppCompatActivity
{

	public TextView dialogText;
	public TextView questionText;
	public TextView coinsText;

	public TextView timeText;
	public TextView questionCounterText;

	public List<QuizQuestion> questions;
	public QuizQuestion currentQuestion;
	public RadioButton optionRadio1,optionRadio2,optionRadio3;
	public Button submitButton;
	/**
	 * Count of correct answers, passed to ResultActivity under "score".
	 */
	public int score = 0;
	/**
	 * Index of the next question to load; showQuestion increments it after displaying a question,
	 * so it stays one ahead of currentQuestion.
	 */
	public int questionIndex = 0;
	public CountDownTimer countDownTimer;
	/**
	 * Seconds shown by the timer, reset to 10 whenever the timer restarts.
	 */
	public int secondsLeft =10;
	/**
	 * 1-based counter shown beside the question, advanced together with questionIndex.
	 */
	public int questionNumber=1;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ggameo);
		final Dialog dialog = new Dialog(Ggameo.this);
		dialog.setContentView(R.layout.custom_dialog_gamo);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		Button button1 = dialog.findViewById(R.id.button1);
		dialogText = dialog.findViewById(R.id.textDialog);
		dialogText.setText("PLay Quiz & Earn Coins");

		button1.setOnClickListener(new QuizDialogClickListener(Ggameo.this, dialog));

		dialog.show();


		SharedPreferences coinPrefs = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
		// Current balance, 0 if never stored, shown as "+N" below.
		int coins = coinPrefs.getInt("coin", 0);


		QuizDatabaseHelper obj_sql = new QuizDatabaseHelper(Ggameo.this);

		List<QuizQuestion> QuestionList = new ArrayList<QuizQuestion>();
		obj_sql.db = obj_sql.getReadableDatabase();
		// Columns are read by position: 1 is the question text, 2 the answer and 3 to 5 the
		// options. Column 0 is read and discarded.
		Cursor cursor = obj_sql.db.rawQuery("SELECT  * FROM " + "quest", null);
		if (cursor.moveToFirst())
		{
			do {
				QuizQuestion question = new QuizQuestion();

				cursor.getInt(0);
				question.questionText = cursor.getString(1);
				question.answer = cursor.getString(2);
				question.option1 = cursor.getString(3);
				question.option2 = cursor.getString(4);
				question.option3 = cursor.getString(5);

				QuestionList.add(question);
			}
			while (cursor.moveToNext());
		}
		cursor.close();
		obj_sql.close();

		questions = QuestionList;

		// The first question is taken here and shown by showQuestion below, which moves
		// questionIndex to 1.
		currentQuestion = questions.get(questionIndex);


		questionText = findViewById(R.id.textView1);
		timeText = findViewById(R.id.timeText);

		optionRadio1 = findViewById(R.id.radio0);
		optionRadio2 = findViewById(R.id.radio1);
		optionRadio3 = findViewById(R.id.radio2);

		submitButton = findViewById(R.id.button1);

		questionCounterText = findViewById(R.id.quiText);

		coinsText=findViewById(R.id.diam);
		coinsText.setText("+"+coins);
		showQuestion();

		submitButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View p1)
				{
					if (!optionRadio1.isChecked() && !optionRadio2.isChecked() && !optionRadio3.isChecked())
					{
						Toast toast = Toast.makeText(Ggameo.this, "Please Select the Answer ", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.TOP, 0, 0);
						toast.show();
					}
					else
					{
						RadioGroup radiogroup1 = findViewById(R.id.radioGroup1);
						// The checked id maps to one of the three radio buttons; clearCheck runs
						// after the button is read, resetting the group for the next question.
						RadioButton answerBtn = findViewById(radiogroup1.getCheckedRadioButtonId());
						radiogroup1.clearCheck();
						Log.d("yourans", currentQuestion.answer+ " " + answerBtn.getText());


						// The stored answer must equal the button's text exactly, so an answer
						// matches only when it is stored with the same wording as one of the
						// options.
						if (currentQuestion.answer.equals(answerBtn.getText()))
						{
                            Random ram = new Random();

                            // molt ranges from 0 to 99, so the three branches take 80, 5 and 15
                            // percent of correct answers.
                            int molt=(int)(ram.nextDouble() * 100);

                            if(molt<80) {

                                SharedPreferences coinPrefs = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
                                int coins = coinPrefs.getInt("coin", 0);
                                Random random = new Random();

                                // nextDouble is in [0, 1), so this reward is 250 to 599 coins; the
                                // next branch gives 150 to 349 and the last gives 200 to 549.
                                int reward = (int) (random.nextDouble() * 350 + 250);
                                // The new total is written with apply and read back at once; the
                                // in-memory preferences already hold it, so the display shows the
                                // new sum.
                                coinPrefs.edit().putInt("coin", coins+reward).apply();
                                int total = coinPrefs.getInt("coin", 0);
                                coinsText.setText("+" + total);
                            }
                            else if(molt<85) {

                                SharedPreferences coinPrefs = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
                                int coins = coinPrefs.getInt("coin", 0);
                                Random random = new Random();

                                int reward = (int) (random.nextDouble() * 200 + 150);
                                coinPrefs.edit().putInt("coin", coins+reward).apply();
                                int total = coinPrefs.getInt("coin", 0);
                                coinsText.setText("+" + total);
                            }
                            else {

                                SharedPreferences coinPrefs = getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", MODE_PRIVATE);
                                int coins = coinPrefs.getInt("coin", 0);
                                Random random = new Random();

                                int reward = (int) (random.nextDouble() * 350 + 200);
                                coinPrefs.edit().putInt("coin", coins+reward).apply();
                                int total = coinPrefs.getInt("coin", 0);
                                coinsText.setText("+" + total);
                            }
							score++;
							Log.d("score", "Your score" + score);

						}
						// questionIndex has already been advanced, so values 1 to 15 load
						// questions 1 to 15, and at most 16 questions are shown before the result
						// screen.
						if (questionIndex < 16)
						{
							currentQuestion = questions.get(questionIndex);
							showQuestion();
						}
						else
						{
							submitButton.setVisibility(View.INVISIBLE);
							showResult();
						}
						// Cancel followed by start restarts the 11 s countdown from 10 for the
						// next question.
						secondsLeft =10;
						countDownTimer.cancel();
						countDownTimer.start();

					}
				}

			});


		// Ticks about once a second for 11 s, showing secondsLeft from 10 downward before onFinish
		// ends the quiz.
		countDownTimer = new CountDownTimer(11000, 1000) {
			@Override
			public void onTick(long l)
			{
				timeText.setText("" + String.valueOf(secondsLeft));
				secondsLeft--;
			}

			@Override
			public void onFinish()
			{
				submitButton.setVisibility(View.INVISIBLE);
				showResult();

			}
		}.start();
		// Cancelled right after start, so the countdown does not run until the submit handler or
		// onRestart starts it again.
		countDownTimer.cancel();

	}

	public final void showQuestion()
	{

		questionText.setText(currentQuestion.questionText);
		optionRadio1.setText(currentQuestion.option1);
		optionRadio2.setText(currentQuestion.option2);
		optionRadio3.setText(currentQuestion.option3);
		questionCounterText.setText(String.valueOf(questionNumber));
		questionNumber++;
		questionIndex++;
		// After the increment, questionIndex values 1, 5, 9 and 13 leave remainder 1, so an ad is
		// offered with the 1st, 5th, 9th and 13th questions.
		int i =(questionIndex % 4);
		if ( i== 1) // Show an interstitial every 4 questions

        {			if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial("Qui");
            } else {
                preloadInterstitial(Ggameo.this);
                DebugLog.log("IronSource Interstitial loading...");
            }
            // Replaces any listener attached by preloadInterstitial with one bound to this
            // activity.
            IronSource.setInterstitialListener(new QuizInterstitialListener(Ggameo.this,Ggameo.this));
        }
	}

    public void preloadInterstitial(Activity activity) {
        if (IronSource.isInterstitialReady()) {
            DebugLog.log("IronSource inter already loaded");
        } else {
            IronSource.loadInterstitial();
        }
        IronSource.setInterstitialListener(new QuizInterstitialListener(Ggameo.this,activity));
    }

	public final void showResult()
	{
		// Cancelling keeps a running countdown from calling showResult a second time while the
		// activity is finishing.
		countDownTimer.cancel();
		Intent intent = new Intent(Ggameo.this, ResultActivity.class);
		Bundle b = new Bundle();
		b.putInt("score", score);
		intent.putExtras(b);
		startActivity(intent);
		finish();

	}

	@Override
	public void onBackPressed()
	{
		// Finishes without opening ResultActivity, so the score is dropped, while coins already
		// stored are kept.
		super.finish();
	}
    @Override
    public void onPause() {
        super.onPause();
        // The timer stops while the activity is in the background. onRestart starts a new 11 s
        // run from a full count.
        countDownTimer.cancel();

    }

    @Override
    public void onRestart() {
        super.onRestart();
        secondsLeft =10;
        countDownTimer.start();

    }

    @Override
    public void onStop() {
        super.onStop();

        // Also cancelled on stop; onRestart runs only after onStop and starts the timer again.
        countDownTimer.cancel();
    }

}
