// Stand-in for the IronSource ad SDK: one interstitial slot and banners; every callback is posted to the main looper.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.function.Consumer;

public class IronSource {
    /** Whether an interstitial is loaded (tests reset it). */
    public static boolean ready;
    /** Receives the interstitial callbacks, read at delivery time (tests reset it). */
    public static InterstitialListener listener;

    public enum AD_UNIT { INTERSTITIAL, BANNER }

    public static void init(Activity activity, String appKey, AD_UNIT... units) {
    }

    public static void setUserId(String userId) {
    }

    public static String getAdvertiserId(Context context) {
        return "0";
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    public static void setInterstitialListener(InterstitialListener l) {
        listener = l;
    }

    /** Makes an interstitial ready. */
    public static void loadInterstitial() {
        ready = true;
        tell(InterstitialListener::onInterstitialAdReady);
    }

    /** Shows the ready interstitial, which closes at once; fails when none is ready. */
    public static void showInterstitial(String placement) {
        if (!ready) {
            tell(l -> l.onInterstitialAdShowFailed(new IronSourceError(1, "No interstitial ready")));
            return;
        }
        ready = false;
        tell(InterstitialListener::onInterstitialAdOpened);
        tell(InterstitialListener::onInterstitialAdShowSucceeded);
        tell(InterstitialListener::onInterstitialAdClosed);
    }

    static void tell(Consumer<InterstitialListener> call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialListener l = listener;
            if (l != null)
                call.accept(l);
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placement) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (banner.listener != null)
                banner.listener.onBannerAdLoaded();
        });
    }

    /** Removes the banner from its parent. */
    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null && banner.getParent() instanceof ViewGroup)
            ((ViewGroup) banner.getParent()).removeView(banner);
    }
}
