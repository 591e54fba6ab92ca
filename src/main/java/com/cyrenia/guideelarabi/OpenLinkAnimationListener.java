/*
 * Runs when a link image's zoom animation ends. It counts the tap in SplashActivity's shared
 * clickCount, shows an interstitial when the count reaches interstitialInterval, and then opens
 * the url with an ACTION_VIEW intent.
 */
package com.cyrenia.guideelarabi;

import android.content.Intent;
import android.net.Uri;
import android.view.animation.Animation;

import com.safedk.android.utils.Logger;

public final class OpenLinkAnimationListener implements Animation.AnimationListener {
    public final DetailsActivity activity;
    public final String url;

    public OpenLinkAnimationListener(DetailsActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SplashActivity.clickCount++;
        // The check is equality, not "at least". With an interval of 3, the third tap shows the ad
        // and resets the count to 0, and the link still opens straight after.
        if (SplashActivity.clickCount == SplashActivity.interstitialInterval) {
            this.activity.adManager.showInterstitial(activity, null);
            SplashActivity.clickCount = 0;
        }
        safedkStartActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // logs the call and skips a null intent
    public static void safedkStartActivity(DetailsActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/cyrenia/guideelarabi/DetailsActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
