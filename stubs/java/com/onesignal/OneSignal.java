// Stand-in for the OneSignal push client (com.onesignal:OneSignal 4.x, not served here): only the
// calls ConfigResponseListener makes. It keeps the context and app id, logs, and answers the
// permission prompt from the system's notification setting instead of showing a prompt.
package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class OneSignal {
    private static final String TAG = "OneSignal";

    /** Fires with whether notifications are allowed, as the real prompt does on the user's answer. */
    public interface PromptForPushNotificationPermissionResponseHandler {
        void response(boolean accepted);
    }

    public static Context appContext;
    public static String appId;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        // The real client keeps the application context so an activity passed here is not leaked.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Log.i(TAG, "initWithContext: " + appContext.getPackageName());
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
        Log.i(TAG, "setAppId: " + newAppId);
    }

    /**
     * fallbackToSettings is only logged here; in OneSignal, true sends a user who denied
     * permission before to the app's notification settings.
     */
    public static void promptForPushNotifications(boolean fallbackToSettings,
                                                  PromptForPushNotificationPermissionResponseHandler handler) {
        boolean accepted = false;
        if (appContext == null || appId == null) {
            Log.w(TAG, "promptForPushNotifications before initWithContext/setAppId");
        } else {
            NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            accepted = manager != null && manager.areNotificationsEnabled();
            Log.i(TAG, "promptForPushNotifications(fallbackToSettings=" + fallbackToSettings + "): " + accepted);
        }
        if (handler != null) {
            final boolean result = accepted;
            new Handler(Looper.getMainLooper()).post(() -> handler.response(result));
        }
    }
}
