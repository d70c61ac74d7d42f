/*
 * Closes the Counerdnro activity when any dialog button is pressed, since the which argument is
 * ignored.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.obdalio.mchamkabra.Counerdnro;

public class CounerdnroFinishListener implements DialogInterface.OnClickListener {
    public final Counerdnro activity;

    public CounerdnroFinishListener(Counerdnro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
