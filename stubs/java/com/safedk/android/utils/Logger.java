// Stand-in for SafeDK's com.safedk.android.utils.Logger (injected by the SafeDK build plugin, not
// served here): the app's safedkStartActivity helpers call d(String) before each startActivity.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
