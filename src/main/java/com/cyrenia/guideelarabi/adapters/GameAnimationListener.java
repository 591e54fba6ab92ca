/*
 * Runs when a game card's zoom animation ends. It advances the tap counter shared with the other
 * list listeners, and shows an interstitial and resets the counter each time it reaches
 * SplashActivity.interstitialInterval. It then starts GameActivity with the tapped item's fields
 * as extras.
 */
package com.cyrenia.guideelarabi.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;

import com.cyrenia.guideelarabi.GameActivity;
import com.cyrenia.guideelarabi.SplashActivity;
import com.cyrenia.guideelarabi.items.GameItem;
import com.safedk.android.utils.Logger;

public final class GameAnimationListener implements Animation.AnimationListener {
    public final GameAdapter adapter;
    public final GameItem item;

    public GameAnimationListener(GameAdapter adapter, GameItem item) {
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
            // The counter must equal the interval exactly; with an interval of 4, the fourth tap
            // counted across all the lists shows the ad.
            adapter.adManager.showInterstitial(adapter.activity, null);
            SplashActivity.clickCount = 0;
        }

        String name = item.name;
        String link = item.link;
        String icon = item.icon;
        String cat = item.category;
        String orientation = item.orientation;

        // Extras are stored under these exact strings, so any reader must use the same keys, for
        // example "ico" for the icon rather than "icon".
        Intent intent = new Intent(adapter.context, GameActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("link", link);
        intent.putExtra("ico", icon);
        intent.putExtra("cat", cat);
        // Rating and installs are fixed values, sent the same for every game and not read from the
        // item.
        intent.putExtra("rating", 4.2F);
        intent.putExtra("installs", 12);
        intent.putExtra("orientation", orientation);
        safedkStartActivity(adapter.context, intent);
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
        context.startActivity(intent);
    }
}
