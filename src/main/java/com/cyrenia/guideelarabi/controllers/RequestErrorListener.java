package com.cyrenia.guideelarabi.controllers;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for the custom-ad requests. A failed fetch only means no custom ad is shown, so
 * the error is logged and nothing else changes. It holds no state, so each request gets its own.
 */
public final class RequestErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("RequestErrorListener", "Custom ad request failed: " + error, error);
    }
}
