/*
 * Fills the main screen's ad banner. It stops and hides the shimmer placeholder, shows the layout,
 * and uses Picasso to load the icon and the banner image from the AdLoadTask URLs. It then sets
 * the title and description and points the banner image and the action button at the ad link.
 * Because the class is a Runnable, its caller chooses the thread, and the view calls need the UI
 * thread. It touches no loading dialog and schedules no timeout.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import app.ui.handlers.ads.model.AdLoadTask;
import com.obdalio.mchamkabra.MainActivitykot;
import com.obdalio.mchamkabra.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class MainBannerUpdater implements Runnable {
    public final MainActivitykot mainActivity;
    public final FrameLayout layout;
    public final AdLoadTask adTask;
    public final String title;
    public final String description;
    public final String actionText;

    public MainBannerUpdater(MainActivitykot mainActivity, FrameLayout layout, AdLoadTask adTask, 
                            String title, String description, String actionText) {
        this.mainActivity = mainActivity;
        this.layout = layout;
        this.adTask = adTask;
        this.title = title;
        this.description = description;
        this.actionText = actionText;
    }

    @Override
    public void run() {
        ShimmerFrameLayout shimmer = mainActivity.findViewById(R.id.shimmer_view_containerr);
        shimmer.stopShimmer();
        shimmer.hideShimmer();

        layout.setVisibility(View.VISIBLE);
        ImageView icon = mainActivity.findViewById(R.id.banner_icon);
        Picasso.get().load(adTask.iconUrl).into(icon, null);
        // fetch() downloads the same icon URL into Picasso's cache without a target view. The into
        // call above already starts a load for that URL.
        Picasso.get().load(adTask.iconUrl).fetch();

        ImageView appBanner = mainActivity.findViewById(R.id.banner_img);
        Picasso.get().load(adTask.imageUrl).into(appBanner, null);
        appBanner.setOnClickListener(view -> mainActivity.startActivity(
            new Intent(Intent.ACTION_VIEW, Uri.parse(adTask.linkUrl))
        ));

        TextView textTitle = mainActivity.findViewById(R.id.banner_title);
        TextView textDescription = mainActivity.findViewById(R.id.banner_context);
        textTitle.setText(title);
        textDescription.setText(description);

        Button actionButton = mainActivity.findViewById(R.id.banner_action);
        actionButton.setText(actionText);
        // Taps on the action button and on the banner image both start ACTION_VIEW with the same
        // adTask.linkUrl.
        actionButton.setOnClickListener(view -> mainActivity.startActivity(
            new Intent(Intent.ACTION_VIEW, Uri.parse(adTask.linkUrl))
        ));
    }
}
