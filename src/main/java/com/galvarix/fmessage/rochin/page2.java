package com.galvarix.fmessage.rochin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class page2 extends AppCompatActivity {

    EditText editText;

    InterstitialAd mInterstitialAd;
    InterstitialAd.InterstitialLoadAdConfig MLoadAdConfigInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page2);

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
    }

    public void verify_lm(View view) {
        editText=findViewById(R.id.editText);
        String get_text= editText.getText().toString();
        if (get_text.matches("\\d+")) {
            if (get_text.length() > 9) {
                Intent intent = new Intent(this, load_key.class);
                startActivity(intent);
                showInterstitial();
            } else {
                Toast.makeText(this, "The phone number is incorrect.", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this, "The phone number is incorrect,", Toast.LENGTH_SHORT).show();
        }
    }

    private void showInterstitial() {
        if (mInterstitialAd.isAdLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent=new Intent(this,page1.class);
        startActivity(intent);
        showInterstitial();
    }
}
