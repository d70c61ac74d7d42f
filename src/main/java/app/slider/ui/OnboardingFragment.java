package app.slider.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.l.d.m;

/**
 * Fragment for a single slider onboarding page. It only inflates its layout.
 */
public class OnboardingFragment extends m{
    @Override
    public void R(Bundle savedInstanceState) {
        super.R(savedInstanceState);
    }

    // Inflates the page layout of the onboarding slider.
    @Override
    public View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container adds the view itself.
        return inflater.inflate(com.obdalio.mchamkabra.R.layout.fragment_onboarding, container, false);
    }
}
