/*
 * Checks that each of MyApp's interstitial helpers shows an ad at most once per load, by counting
 * log lines whose text ends with the ad id string resource.
 */
package com.QUAVEDEX.MusicEqualizer.constants;

import static org.junit.Assert.assertEquals;

import com.QUAVEDEX.MusicEqualizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();

    private long shown(int adId) {
        return ShadowLog.getLogs().stream()
                .filter(log -> log.msg.endsWith(app.getString(adId))).count();
    }

    @Test
    public void googleAdShowsOnceALoad() {
        app.loadGoogleAd();
        // The first show uses up the loaded ad, so the second logs nothing and the count is one.
        app.showGoogleAd();
        app.showGoogleAd();
        assertEquals(1, shown(R.string.interstitial_full_screen));
    }

    @Test
    public void facebookAdShowsOnceALoad() {
        app.loadFacebookAd();
        app.showFacebookAd();
        app.showFacebookAd();
        assertEquals(1, shown(R.string.interstitial_full_screen_facebook));
    }
}
