/*
 * Fills the Counerdnro screen's ad banner with an icon, a title, a description and action text,
 * and points the action button at the ad link. The caller supplies the three strings plus an
 * AdLoadTask that holds the icon and link URLs. Because the class is a Runnable, the caller
 * decides which thread runs it, and the view calls inside need the UI thread. It also dismisses
 * the activity's loadingDialog. If that dialog is still showing, it schedules a fallback that
 * closes the screen after six seconds.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import app.ui.handlers.ads.model.AdLoadTask;
import com.obdalio.mchamkabra.Counerdnro;
import com.obdalio.mchamkabra.R;

public class CounerdnroBannerUpdater implements Runnable {
    public final Counerdnro activity;
    public final LinearLayout layout;
    public final AdLoadTask adTask;
    public final String title;
    public final String description;
    public final String actionText;

    public CounerdnroBannerUpdater(Counerdnro activity, LinearLayout layout, AdLoadTask adTask, 
                                  String title, String description, String actionText) {
        this.activity = activity;
        this.layout = layout;
        this.adTask = adTask;
        this.title = title;
        this.description = description;
        this.actionText = actionText;
    }

    @Override
    public void run() {
        layout.setVisibility(View.VISIBLE);
        activity.loadingDialog.dismiss();
        
        ImageView icon = activity.findViewById(R.id.banner_icon);
        // Picasso loads the icon asynchronously, and the null callback means no success or failure
        // is reported back.
        Picasso.get().load(adTask.iconUrl).into(icon, null);
        
        TextView textTitle = activity.findViewById(R.id.banner_title);
        TextView textDescription = activity.findViewById(R.id.banner_context);
        textTitle.setText(title);
        textDescription.setText(description);
        
        Button actionButton = activity.findViewById(R.id.banner_action);
        actionButton.setText(actionText);
        // ACTION_VIEW with the parsed link lets the system choose which app handles it, such as a
        // browser for an http link.
        actionButton.setOnClickListener(view -> activity.startActivity(
            new Intent(Intent.ACTION_VIEW, Uri.parse(adTask.linkUrl))
        ));

        if (activity.loadingDialog.isShowing()) {
            // new Handler() binds to the looper of the thread running run(). After 6000 ms the
            // block hides the dialog, shows a retry toast and finishes the activity.
            new Handler().postDelayed(() -> {
                activity.loadingDialog.dismiss();
                Toast.makeText(activity, "Try Again! ", Toast.LENGTH_LONG).show();
                activity.finish();
            }, 6000L);
        }
    }
}
