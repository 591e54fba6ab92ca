/*
 * Builds a single Volley RequestQueue on first use and returns that same instance to every later
 * caller. The lock on get stops two threads from each creating a queue.
 */
package com.cyrenia.guideelarabi;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue. Each queue starts dispatcher threads that run until it is stopped,
 * so a queue per request would leave them piling up; this one lives as long as the app, on the
 * application context so that it keeps no screen alive.
 */
public final class RequestQueueHolder {
    public static RequestQueue queue;

    /**
     * Only the application context of the first caller is used; once the queue exists, any context
     * passed in is ignored.
     */
    public static synchronized RequestQueue get(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}
