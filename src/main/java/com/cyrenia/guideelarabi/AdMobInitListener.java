/*
 * Once the AdMob SDK finishes initialising, asks the splash screen's ad manager to show an
 * interstitial. It passes a kind-0 CallbackRunnable, whose run opens the main activity.
 */
package com.cyrenia.guideelarabi;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    public final SplashActivity activity;

    public AdMobInitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        this.activity.adManager.showInterstitial(activity, new CallbackRunnable(this.activity, 0));
    }
}
