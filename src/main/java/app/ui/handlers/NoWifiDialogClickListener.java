package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.obdalio.mchamkabra.SplashActivity;

/**
 * Button of the splash screen's no-connection dialog: closes the dialog and the app.
 */
public class NoWifiDialogClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Dialog dialog;

    public NoWifiDialogClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
