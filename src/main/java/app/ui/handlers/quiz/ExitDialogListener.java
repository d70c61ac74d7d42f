package app.ui.handlers.quiz;

import android.content.DialogInterface;

import com.obdalio.mchamkabra.quizakot.ResultActivity;

/**
 * Dialog button listener that ends the result screen whichever button was pressed.
 */
public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final ResultActivity activity;

    public ExitDialogListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
