/*
 * Initializes the Audience Network SDK once, when the application process starts and before any
 * activity.
 */
package com.obdalio.mchamkabra.iron_kokot;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class mApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(getApplicationContext());
    }
}
