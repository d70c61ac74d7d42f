/*
 * Fills the Hazgift screen's ad banner. It stops and hides the shimmer placeholder, shows the
 * layout, and uses Picasso to load the icon and the banner image from the AdLoadTask URLs. It then
 * sets the title and description and points both the banner image and the action button at the ad
 * link. Because the class is a Runnable, its caller picks the thread, and its view calls need the
 * UI thread. It dismisses loadingDialog without scheduling any timeout.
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
import com.obdalio.mchamkabra.Hazgift;
import com.obdalio.mchamkabra.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class HazgiftBannerUpdater implements Runnable {
    public final Hazgift hazgift;
    public final FrameLayout layout;
    public final AdLoadTask adTask;
    public final String title;
    public final String description;
    public final String actionText;

    public HazgiftBannerUpdater(Hazgift hazgift, FrameLayout layout, AdLoadTask adTask, 
                               String title, String description, String actionText) {
        this.hazgift = hazgift;
        this.layout = layout;
        this.adTask = adTask;
        this.title = title;
        this.description = description;
        this.actionText = actionText;
    }

    @Override
    public void run() {
        ShimmerFrameLayout shimmer = hazgift.findViewById(R.id.shimmer_view_containerr);
        // stopShimmer halts the animation and hideShimmer removes the shimmer effect, so the real
        // content shows without the placeholder highlight.
        shimmer.stopShimmer();
        shimmer.hideShimmer();

        layout.setVisibility(View.VISIBLE);
        ImageView icon = hazgift.findViewById(R.id.banner_icon);
        Picasso.get().load(adTask.iconUrl).into(icon, null);

        ImageView appBanner = hazgift.findViewById(R.id.banner_img);
        Picasso.get().load(adTask.imageUrl).into(appBanner, null);
        // Both the image and the action button open the same link through ACTION_VIEW, so a tap on
        // either one leads to the same place.
        appBanner.setOnClickListener(view -> hazgift.startActivity(
            new Intent(Intent.ACTION_VIEW, Uri.parse(adTask.linkUrl))
        ));

        TextView textTitle = hazgift.findViewById(R.id.banner_title);
        TextView textDescription = hazgift.findViewById(R.id.banner_context);
        textTitle.setText(title);
        textDescription.setText(description);

        hazgift.loadingDialog.dismiss();
        Button actionButton = hazgift.findViewById(R.id.banner_action);
        actionButton.setText(actionText);
        actionButton.setOnClickListener(view -> hazgift.startActivity(
            new Intent(Intent.ACTION_VIEW, Uri.parse(adTask.linkUrl))
        ));
    }
}
