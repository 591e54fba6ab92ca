/*
 * Once the play button's zoom animation ends on the game screen, copies the "link" and
 * "orientation" strings from the given extras into an intent for PlayActivity. It then starts
 * PlayActivity and applies a fade transition.
 */
package com.cyrenia.guideelarabi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;

import com.safedk.android.utils.Logger;
import com.tag.after.school.mod.R;

public final class PlayActivityAnimationListener implements Animation.AnimationListener {
    public final GameActivity activity;
    public final Bundle extras;

    public PlayActivityAnimationListener(GameActivity activity, Bundle extras) {
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Each cast throws ClassCastException if that extra is not a String. A missing key gives
        // null, which is passed on unchanged.
        String link = (String) extras.get("link");
        String orientation = (String) extras.get("orientation");
        Intent intent = new Intent(activity, PlayActivity.class);
        intent.putExtra("link", link);
        intent.putExtra("orientation", orientation);
        safedkStartActivity(activity, intent);
        // overridePendingTransition comes after the start call so the fade applies to that
        // transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    // logs the call and skips a null intent
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
