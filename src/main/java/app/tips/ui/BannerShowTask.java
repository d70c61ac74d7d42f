/*
 * Fills in and reveals the banner area on the tips screen from a loaded ad. It makes the layout
 * visible, loads the icon from the ad's image URL with Picasso, sets the title, message and button
 * text, and makes the button open the ad's url. If the progress dialog still reports showing at
 * the end, it schedules a six-second fallback that dismisses the dialog, shows a retry toast and
 * finishes the screen.
 */
package app.tips.ui;

import app.ui.handlers.ads.model.AdLoadTask;
import com.squareup.picasso.Picasso;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obdalio.mchamkabra.R;
import com.obdalio.mchamkabra.tipkot.FragmentTips;

public class BannerShowTask implements Runnable  {
    public final FragmentTips tips;
    public final LinearLayout layout;
    public final AdLoadTask banner;
    public final String title;
    public final String message;
    public final String buttonText;

    @Override
    public void run() {
        layout.setVisibility(View.VISIBLE);
        tips.progressDialog.dismiss();
        // Views are looked up on the tips activity itself, so the banner views must be part of its
        // current layout.
        ImageView imageView = tips.findViewById(R.id.banner_icon);
        // Load the banner icon from its URL into the image view.
        Picasso.get().load(banner.imageUrl).into(imageView, null);
        TextView tv1 = tips.findViewById(R.id.banner_title);
        TextView tv2 = tips.findViewById(R.id.banner_context);
        tv1.setText(title);
        tv2.setText(message);
        Button button = tips.findViewById(R.id.banner_action);
        button.setText(buttonText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with the parsed url lets the system pick an app to open it, such as
                // a browser for a web link.
                tips.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.url)));
            }
        });
        if (tips.progressDialog.isShowing()) {
            // new Handler() binds to the calling thread's Looper, so run must execute on a thread
            // that has one, such as the main thread.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            tips.progressDialog.dismiss();
                            Toast.makeText(tips, "Try Again! ", Toast.LENGTH_LONG).show();
                            tips.finish();
                        }
                    }, 6000);
        }
    }

    /**
     * Stores the values that run later writes into the banner views and the button.
     */
    public BannerShowTask(FragmentTips tips, LinearLayout linearLayout, AdLoadTask adLoadTask, String title,
                          String content, String offerButton) {
        this.tips = tips;
        this.layout = linearLayout;
        this.banner = adLoadTask;
        this.title = title;
        this.message = content;
        this.buttonText = offerButton;
    }
}
