/*
 * Application subclass that stores its application context in a static field at startup and owns
 * one Google and one Facebook interstitial ad. Each network follows a load-then-show order: the
 * load method creates and requests a fresh ad, and the matching show method displays it only once
 * loaded.
 */
package com.QUAVEDEX.MusicEqualizer.constants;

import android.app.Application;
import android.content.Context;

import com.QUAVEDEX.MusicEqualizer.R;
import com.google.android.gms.ads.AdRequest;

public class MyApp extends Application {
    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    public com.facebook.ads.InterstitialAd fInterstitialAd;
    public static Context context;


    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public void loadGoogleAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Must follow loadGoogleAd, since mInterstitialAd stays null until then.
     */
    public void showGoogleAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    public void loadFacebookAd() {
        fInterstitialAd = new com.facebook.ads.InterstitialAd(context,
                getString(R.string.interstitial_full_screen_facebook));
        fInterstitialAd.loadAd();
    }

    public void showFacebookAd() {
        if (fInterstitialAd.isAdLoaded()) {
            fInterstitialAd.show();
        }
    }


}
