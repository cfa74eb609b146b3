package com.galvarix.fmessage.rochin;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class load_key extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    InterstitialAd.InterstitialLoadAdConfig MLoadAdConfigInterstitial;
    Handler handler=new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_key);

        AdSettings.addTestDevice("TEST_DEVICE_HASH_PLACEHOLDER");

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

        int number_1=(int) (Math.random() * 899) + 100;
        int number_2=(int) (Math.random() * 899) + 100;
        final String message = "Your WhatsApp code: " + number_1 + "-" + number_2 +" .";

        Uri sounds = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager= (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder=new Notification.Builder(getApplicationContext())
                .setContentTitle("GB Latest Version")
                .setContentText(message)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(sounds);
        Notification notification=builder.build();
        notification.flags|= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(0,notification);

        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(load_key.this, page3.class);
                intent.putExtra("val", number_1 + "-" + number_2);
                startActivity(intent);
                showInterstitial();
            }
        }, 5000);
    }

    private void showInterstitial() {
        if (mInterstitialAd.isAdLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        handler.removeCallbacksAndMessages(null);
        Intent intent=new Intent(this,page2.class);
        startActivity(intent);
        showInterstitial();
    }
}
