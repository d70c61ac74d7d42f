/*
 * Shows one onboarding page by inflating fragment_onboarding without attaching it to the
 * container, because the fragment manager adds the returned view itself.
 */
package app.slider.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obdalio.mchamkabra.R;

public class OnboardingFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate adds nothing beyond the base class behaviour.
        super.onCreate(savedInstanceState);
    }

    // Inflates the page layout of the onboarding slider.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding, container, false);
    }
}
