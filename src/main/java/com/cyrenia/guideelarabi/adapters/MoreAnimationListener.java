package com.cyrenia.guideelarabi.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.Animation;

import com.cyrenia.guideelarabi.SplashActivity;
import com.cyrenia.guideelarabi.items.MoreItem;
import com.safedk.android.utils.Logger;

public final class MoreAnimationListener implements Animation.AnimationListener {
    public final MoreAdapter adapter;
    public final MoreItem item;

    public MoreAnimationListener(MoreAdapter adapter, MoreItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Show an ad once the click counter reaches the threshold
        if (++SplashActivity.clickCount == SplashActivity.interstitialInterval) {
            // This is the same static counter as in the game, chapter and tip listeners, so clicks
            // in any list count toward one interstitial.
            adapter.adManager.showInterstitial(adapter.activity, null);
            SplashActivity.clickCount = 0;
        }

        String link = item.link;

        // The link opens in whichever app handles ACTION_VIEW for it. If no app does, the tap
        // opens nothing.
        Intent goTo = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        safedkStartActivity(adapter.context, goTo);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    // Logs the call, then starts the activity; a null intent is ignored
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // context must be an Activity, since this intent does not set FLAG_ACTIVITY_NEW_TASK.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app opens this link.
        }
    }
}
