package com.cyrenia.guideelarabi;

import android.content.Intent;
import android.view.animation.Animation;

import com.safedk.android.utils.Logger;

/**
 * Shares a plain-text link to this app's store page once the zoom animation ends, as
 * ShareAppAnimationListener does on the details screen.
 */
public final class WallShareAnimationListener implements Animation.AnimationListener {
    public final WallActivity activity;

    public WallShareAnimationListener(WallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // do nothing
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent intent = new Intent();

        intent.setAction(Intent.ACTION_SEND);
        // The link is built from the running package name, so it follows the application id.
        intent.putExtra(
                Intent.EXTRA_TEXT,
                "Welcome to our amazing app :\n"
                        + "https://play.google.com/store/apps/details?id="
                        + this.activity.getApplicationContext().getPackageName()
        );
        intent.setType("text/plain");

        // A chooser with no title shows the system share picker each time.
        safedkStartActivity(this.activity, Intent.createChooser(intent, null));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // do nothing
    }

    // logs the call and skips a null intent
    public static void safedkStartActivity(WallActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/cyrenia/guideelarabi/WallActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
