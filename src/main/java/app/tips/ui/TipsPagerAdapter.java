package app.tips.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdalio.mchamkabra.R;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter with one page per TipItem. Each page shows only the item's image.
 */
public class TipsPagerAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<TipItem> items;

    public TipsPagerAdapter(Context context, ArrayList<TipItem> items) {
        this.context = context;
        this.items = items;
    }

    // Number of pages.
    @Override
    public int getCount() {
        return items.size();
    }

    // Whether the page view belongs to the given key object.
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's view is also its key object, so an identity check is enough.
        return view == object;
    }

    // Creates the page at the given position and adds it to the container.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, then added to the container by hand below.
        View v = inflater.inflate(R.layout.layout_onboarding_tips, null);
        ImageView imageView = v.findViewById(R.id.ivOnboardingImage);
        TextView textView = v.findViewById(R.id.tvOnboardingTitle);
        // position must lie in 0..items.size()-1; items is read as passed in.
        imageView.setImageResource(items.get(position).image);
        container.addView(v);
        return v;
    }

    // Removes the page view from the container.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
