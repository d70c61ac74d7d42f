package app.tips.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.l.d.m;

/**
 * Fragment for a single tips onboarding page. It only inflates its layout.
 */
public class OnboardingTipsFragment extends m{
    @Override
    public void R(Bundle savedInstanceState) {
        super.R(savedInstanceState);
    }

    // Inflates the page layout of the tips onboarding.
    @Override
    public View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container adds the view itself.
        return inflater.inflate(com.obdalio.mchamkabra.R.layout.fragment_onboarding_tips, container, false);
    }
}
