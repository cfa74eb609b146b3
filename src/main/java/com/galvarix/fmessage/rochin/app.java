package com.galvarix.fmessage.rochin;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class app extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
