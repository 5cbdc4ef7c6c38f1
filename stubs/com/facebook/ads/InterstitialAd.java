package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for Audience Network's interstitial: a load with an id is filled, a show uses it up. */
public class InterstitialAd {
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        // The real ad loads asynchronously over the network; here any non-null id counts as loaded
        // at once.
        loaded = placementId != null;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("InterstitialAd", "Showing " + placementId);
        }
    }
}
