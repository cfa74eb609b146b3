package com.galvarix.fmessage.rochin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class page6 extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    InterstitialAd.InterstitialLoadAdConfig MLoadAdConfigInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page6);

        AdSettings.addTestDevice("TEST_DEVICE_HASH_PLACEHOLDER");

        AdView adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.adView);
        adContainer.addView(adView);

        adView.loadAd();

        mInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));

        // Reload the interstitial once it has been dismissed
        InterstitialAdListener interstitialListener=new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                mInterstitialAd.loadAd(MLoadAdConfigInterstitial);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        MLoadAdConfigInterstitial = mInterstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build();
        mInterstitialAd.loadAd(MLoadAdConfigInterstitial);
    }



    public void enable_lm(View view) {
        Intent intent=new Intent(this,page6.class);
        startActivity(intent);
        showInterstitial();
    }


    private void showInterstitial() {
        if (mInterstitialAd.isAdLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent=new Intent(this,page6.class);
        startActivity(intent);
        showInterstitial();
    }
}
