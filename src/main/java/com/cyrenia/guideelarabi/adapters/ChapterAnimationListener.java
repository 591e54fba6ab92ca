/*
 * Runs when a chapter card's zoom animation finishes. It advances the tap counter that the list
 * listeners share, shows an interstitial when the counter reaches
 * SplashActivity.interstitialInterval, and then opens DetailsActivity for the tapped row.
 */
package com.cyrenia.guideelarabi.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrenia.guideelarabi.DetailsActivity;
import com.cyrenia.guideelarabi.SplashActivity;
import com.safedk.android.utils.Logger;

public final class ChapterAnimationListener implements Animation.AnimationListener {

    public final ChapterAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ChapterAnimationListener(ChapterAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Show an ad once the click counter reaches the threshold
        if (++SplashActivity.clickCount == SplashActivity.interstitialInterval) {
            // With an interval of 3, the first two taps only count, the third shows the ad, and
            // resetting to 0 starts the next round; the game, more and tip listeners advance this
            // same static counter.
            adapter.adManager.showInterstitial(adapter.activity, null);
            SplashActivity.clickCount = 0;
        }

        // Read when the animation ends, not at click time; if the holder is no longer bound, this
        // is RecyclerView.NO_POSITION (-1) and that value is sent.
        int position = holder.getBindingAdapterPosition();

        Intent intent = new Intent(adapter.context, DetailsActivity.class);
        // This is the zero-based position, so the card labelled 1 sends id 0.
        intent.putExtra("id", position);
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
