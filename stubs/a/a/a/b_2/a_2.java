// Stand-in for the rating dialog library's builder: an AlertDialog with stars, a note, a comment and three buttons.
package a.a.a.b_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.List;

import a.a.a.l.b_2;

public class a_2 {
    /** Texts, colours and style of the dialog. */
    public final a_3 a_5 = new a_3();
    List<String> notes;
    int stars, rating, threshold;
    Activity activity;

    /** A text: a when set, else the string resource b. */
    public static class a_4 {
        public String a;
        public int b;

        String get(Context context) {
            return a != null ? a : context.getString(b);
        }
    }

    /**
     * Texts h send, i cancel, j later, k title, l description, n comment hint; colour resources p stars,
     * q note, r title, s description, t hint, u comment, v comment background; x window animation style.
     */
    public static class a_3 {
        public final a_4 h = new a_4(), i = new a_4(), j = new a_4(), k = new a_4(), l = new a_4(), n = new a_4();
        public int p, q, r, s, t, u, v, x;
    }

    /** Note shown for each star count, from one star up. */
    public void c(List<String> notes) {
        this.notes = notes;
    }

    /** Number of stars. */
    public void d(int stars) {
        this.stars = stars;
    }

    /** Starting rating. */
    public void b(int rating) {
        this.rating = rating;
    }

    /** Ratings above this go to d(rate), the others to f(rate, comment). */
    public void e(int threshold) {
        this.threshold = threshold;
    }

    /** Binds the dialog to activity, which must implement b_2. */
    public a_2 a(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** Builds and shows the dialog. */
    public AlertDialog a() {
        Activity act = activity;
        b_2 listener = (b_2) act;
        LinearLayout box = new LinearLayout(act);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView description = new TextView(act);
        description.setText(a_5.l.get(act));
        description.setTextColor(act.getColor(a_5.s));
        TextView note = new TextView(act);
        note.setTextColor(act.getColor(a_5.q));
        RatingBar bar = new RatingBar(act);
        bar.setNumStars(stars);
        bar.setStepSize(1);
        bar.setProgressTintList(ColorStateList.valueOf(act.getColor(a_5.p)));
        bar.setOnRatingBarChangeListener((b, value, user) -> {
            int star = (int) value;
            note.setText(star > 0 && star <= notes.size() ? notes.get(star - 1) : "");
        });
        bar.setRating(rating);
        EditText comment = new EditText(act);
        comment.setHint(a_5.n.get(act));
        comment.setHintTextColor(act.getColor(a_5.t));
        comment.setTextColor(act.getColor(a_5.u));
        comment.setBackgroundColor(act.getColor(a_5.v));
        box.addView(description);
        box.addView(bar, new LinearLayout.LayoutParams(-2, -2));
        box.addView(note);
        box.addView(comment);
        SpannableString title = new SpannableString(a_5.k.get(act));
        title.setSpan(new ForegroundColorSpan(act.getColor(a_5.r)), 0, title.length(), 0);
        AlertDialog dialog = new AlertDialog.Builder(act).setTitle(title).setView(box)
                .setPositiveButton(a_5.h.get(act), (d, w) -> {
                    int rate = (int) bar.getRating();
                    if (rate > threshold)
                        listener.d(rate);
                    else
                        listener.f(rate, comment.getText().toString());
                })
                .setNegativeButton(a_5.i.get(act), (d, w) -> listener.e())
                .setNeutralButton(a_5.j.get(act), (d, w) -> listener.m())
                .create();
        dialog.getWindow().setWindowAnimations(a_5.x);
        dialog.show();
        return dialog;
    }
}
