/*
 * Stateless Volley ErrorListener that logs each failure, with its throwable, under one tag.
 */
package com.cyrenia.guideelarabi.controllers;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for the custom-ad requests and the details entry. A failed fetch only means
 * nothing new is shown, so the error is logged and nothing else changes. It holds no state, so
 * each request gets its own.
 */
public final class RequestErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Passing the error as the throwable argument logs its stack trace as well as its string
        // form.
        Log.e("RequestErrorListener", "Request failed: " + error, error);
    }
}
