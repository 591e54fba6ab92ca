/*
 * Static helper with no state that applies the same window flag to any Activity passed to it.
 */
package com.cyrenia.guideelarabi.controllers;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window set-up shared by the activities. PlayActivity and UpdateActivity do theirs inline.
 */
public final class ActivityHelper {

    /**
     * Makes the window full screen. Called first in onCreate, before setContentView.
     */
    public static void init(Activity activity) {
        // The same value serves as both flags and mask, so only the full-screen bit changes and
        // the window's other flags stay as they were.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
