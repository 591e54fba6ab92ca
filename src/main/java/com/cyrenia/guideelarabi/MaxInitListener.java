/*
 * Links the AppLovin init callback to the splash flow: when the SDK reports ready, the splash
 * activity's ad manager shows an interstitial and hands it a CallbackRunnable in mode 0.
 */
package com.cyrenia.guideelarabi;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Once AppLovin MAX is initialized, loads an interstitial whose callback opens the main activity,
 * as AdMobInitListener does for AdMob.
 */
public final class MaxInitListener implements AppLovinSdk.SdkInitializationListener {
    public final SplashActivity activity;

    public MaxInitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // The configuration argument is never read; a finished init alone triggers the
        // interstitial.
        this.activity.adManager.showInterstitial(activity, new CallbackRunnable(this.activity, 0));
    }
}
