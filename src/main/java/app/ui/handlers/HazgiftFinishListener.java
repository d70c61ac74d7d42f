/*
 * Closes the Hazgift activity when any dialog button is pressed, since the which argument is
 * ignored.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.obdalio.mchamkabra.Hazgift;

public class HazgiftFinishListener implements DialogInterface.OnClickListener {
    public final Hazgift hazgift;

    public HazgiftFinishListener(Hazgift hazgift) {
        this.hazgift = hazgift;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        hazgift.finish();
    }
}
