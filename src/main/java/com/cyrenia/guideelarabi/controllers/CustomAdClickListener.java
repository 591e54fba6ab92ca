/*
 * Animation listener that waits for the end event before opening a link. Start and repeat events
 * are ignored, and each instance carries its own activity and URL.
 */
package com.cyrenia.guideelarabi.controllers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.Animation;

/**
 * Opens a custom ad's link with ACTION_VIEW once the zoom animation on the tapped view ends, so
 * the tap is seen before the browser or store takes over. The activity starts the intent, so no
 * new-task flag is needed.
 */
public final class CustomAdClickListener implements Animation.AnimationListener {
    public final Activity activity;
    public final String url;

    public CustomAdClickListener(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        try {
            // Uri.parse does not check the string, so a malformed link still reaches
            // startActivity. If no app can handle it, the catch below takes it.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No installed app opens this link, so the tap opens nothing.
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
