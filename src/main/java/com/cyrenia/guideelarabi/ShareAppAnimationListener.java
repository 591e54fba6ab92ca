package com.cyrenia.guideelarabi;

import android.app.Activity;
import android.content.Intent;
import android.view.animation.Animation;

import com.safedk.android.utils.Logger;

/**
 * Shares a plain-text link to this app's store page once the zoom animation ends, on the details
 * and wallpaper screens.
 */
public final class ShareAppAnimationListener implements Animation.AnimationListener {
    public final Activity activity;

    @Override
    public void onAnimationStart(Animation animation) {
        // do nothing
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent intent = new Intent();

        intent.setAction(Intent.ACTION_SEND);
        // The link is built from the running package name, so it follows the application id
        // without edits here.
        intent.putExtra(
                Intent.EXTRA_TEXT,
                "Welcome to our amazing app :\n"
                        + "https://play.google.com/store/apps/details?id="
                        + this.activity.getApplicationContext().getPackageName()
        );
        intent.setType("text/plain");

        // Wrapping in a chooser with no title shows the system share picker each time, instead of
        // a remembered default app.
        Intent intentShare = Intent.createChooser(intent, null);

        safedkStartActivity(this.activity, intentShare);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // do nothing
    }

    public ShareAppAnimationListener(Activity activity) {
        this.activity = activity;
    }

    // logs the call and skips a null intent
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/cyrenia/guideelarabi/DetailsActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
