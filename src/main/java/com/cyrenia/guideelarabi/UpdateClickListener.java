/*
 * Turns a tap on the update screen into an ACTION_VIEW intent for the Bundle's link. A static
 * helper then starts it from the UpdateActivity, so the link opens in whatever app handles it.
 */
package com.cyrenia.guideelarabi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.safedk.android.utils.Logger;

/**
 * Opens the "update_link" extra with ACTION_VIEW. A null data or a missing link throws
 * NullPointerException.
 */
public final class UpdateClickListener implements View.OnClickListener {
    public final UpdateActivity activity;
    public final Bundle data;

    public UpdateClickListener(UpdateActivity activity, Bundle data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // The Bundle is read on each tap, not in the constructor, so any change made to that same
        // Bundle before the tap is used.
        safedkStartActivity(this.activity, new Intent(Intent.ACTION_VIEW, Uri.parse(this.data.getString("update_link"))));
    }

    // logs the call and skips a null intent
    public static void safedkStartActivity(UpdateActivity activity, Intent intent) {
        // The log line is written before the null check, so a call that gets skipped is still
        // recorded.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/cyrenia/guideelarabi/UpdateActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app opens the link, so the tap opens nothing.
        }
    }
}
