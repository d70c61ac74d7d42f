/*
 * Shows one tips onboarding page by inflating fragment_onboarding_tips without attaching it to the
 * container, because the fragment manager adds the returned view itself.
 */
package app.tips.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obdalio.mchamkabra.R;

public class OnboardingTipsFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate adds nothing beyond the base class behaviour.
        super.onCreate(savedInstanceState);
    }

    // Inflates the page layout of the tips onboarding.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding_tips, container, false);
    }
}
