/*
 * When the config request fails, the splash screen still goes on to the main activity, and a short
 * toast shows the error text.
 */
package com.cyrenia.guideelarabi;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ConfigErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public ConfigErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.openMainActivity();
        // A null error message is still shown, as the text "error null", because string
        // concatenation turns null into "null".
        Toast.makeText(
                this.activity,
                "error " + error.getMessage(),
                Toast.LENGTH_SHORT
        ).show();
    }
}
