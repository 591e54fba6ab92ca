package com.cyrenia.guideelarabi.fragment;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Represents an error listener for game requests.
 */
public final class GamesErrorListener implements Response.ErrorListener {

    public final View view;

    /**
     * Constructor for the GamesErrorListener class.
     *
     * @param view The view to interact with the user interface.
     */
    public GamesErrorListener(final View view) {
        this.view = view;
    }

    /**
     * The error's string form is shown in a short toast. Nothing is retried, and the list stays
     * hidden.
     */
    @Override
    public void onErrorResponse(final VolleyError error) {
        // Handle and display the error message
        Toast.makeText(view.getContext(), error + " ", Toast.LENGTH_SHORT).show();
    }
}
