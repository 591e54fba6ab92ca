/*
 * When the ironSource SDK reports that initialisation is complete, the splash screen goes straight
 * to the main activity and shows no interstitial first.
 */
package com.cyrenia.guideelarabi;

import com.ironsource.mediationsdk.sdk.InitializationListener;

public final class IronSourceInitListener implements InitializationListener {
    public final SplashActivity activity;

    public IronSourceInitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete() {
        this.activity.openMainActivity();
    }
}
