/*
 * Dismisses only the dialog it was given when its view is clicked; the quiz activity stays open
 * and the stored quiz reference is not read.
 */
package app.ui.handlers.quiz;

import android.app.Dialog;
import android.view.View;

import com.obdalio.mchamkabra.quizakot.Ggameo;

/**
 * Button of the quiz intro dialog: closes the dialog.
 */
public class QuizDialogClickListener implements View.OnClickListener {
    public final Ggameo quiz;
    public final Dialog dialog;

    public QuizDialogClickListener(Ggameo quiz, Dialog dialog) {
        this.quiz = quiz;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
