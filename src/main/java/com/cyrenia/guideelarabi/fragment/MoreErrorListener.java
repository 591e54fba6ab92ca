/*
 * Shows any failed request's error as a short toast. Both the more and guide tabs use it, and the
 * view only supplies the context.
 */
package com.cyrenia.guideelarabi.fragment;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MoreErrorListener implements Response.ErrorListener {

    public final View view;

    public MoreErrorListener(final View view) {
        this.view = view;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        Toast.makeText(view.getContext(), error + " ", Toast.LENGTH_SHORT).show();
    }
}
