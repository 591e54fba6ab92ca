package com.cyrenia.guideelarabi;

import com.unity3d.mediation.m0;

/**
 * kind decides what target is cast to. A target of another type throws ClassCastException.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 0 expects a SplashActivity and opens the main activity.
            case 0:
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.openMainActivity();
                break;
            case 1:
                com.unity3d.mediation.d rewarded = (com.unity3d.mediation.d) target;
                rewarded.d.onRewardedClicked(rewarded.a_5);
                break;
            // Any kind other than 0 or 1 lands here.
            default:
                m0 interstitial = (m0) target;
                interstitial.b.onInterstitialClosed(interstitial.a);
                break;
        }
    }
}
