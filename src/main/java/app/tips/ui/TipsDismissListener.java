/*
 * Dialog button handler that finishes the tips activity whichever button was pressed. It ignores
 * both the dialog and the which value.
 */
package app.tips.ui;

import android.content.DialogInterface;

import com.obdalio.mchamkabra.tipkot.FragmentTips;

public class TipsDismissListener implements DialogInterface.OnClickListener {

    public final FragmentTips tips;

    public TipsDismissListener(FragmentTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        tips.finish();
    }
}
