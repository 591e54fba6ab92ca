/*
 * Runs the full splash start against the default served config. It checks what SplashActivity
 * reads into its static fields, that the house dialog and the splash interstitial run before
 * MainActivity is requested, and that this request happens exactly once. The app and the test
 * share those static fields, so reset must come first.
 */
package com.cyrenia.guideelarabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;
import com.tag.after.school.mod.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void splashReadsTheConfigShowsTheSplashAdAndOpensMainOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.splashLogo.getDrawable());
        // Back during the splash is swallowed; the activity keeps running.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // The house dialog goes up with the splash interstitial, which closes it.
        Dialog houseAd = TestSupport.await(ShadowDialog::getLatestDialog);
        assertNotNull(houseAd.findViewById(R.id.close));
        // Waits through the dialog and interstitial until the start of the next screen is
        // requested.
        Intent next = TestSupport.nextStarted();

        // Every setting below is read from the default config document, and most are kept as
        // strings rather than parsed.
        assertEquals(3, SplashActivity.interstitialInterval);
        assertEquals("true", SplashActivity.adsEnabled);
        assertEquals("fan", SplashActivity.adProvider);
        assertEquals("true", SplashActivity.customAdsEnabled);
        assertEquals("100000000000001_200000000000003", SplashActivity.fanInterstitialId);
        assertEquals("0a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d", OneSignal.appId);
        assertTrue(AudienceNetworkAds.initialized);
        assertFalse(houseAd.isShowing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Finishing may come after the start request, so it is awaited.
        TestSupport.await(splash::isFinishing);
        // fade_in must be the enter animation passed with the transition.
        assertEquals(R.anim.fade_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());

        // openMainActivity waits 2 s on a Timer: a second start would come by now.
        TestSupport.pass(3000);
        // null means no second start of MainActivity was requested.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
