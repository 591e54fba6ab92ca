/*
 * Opens a web link full screen in a WebView with JavaScript on, in the orientation picked by the
 * "orientation" extra; Back shows an interstitial and hands finish to it as the follow-up.
 */
package com.cyrenia.guideelarabi;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.cyrenia.guideelarabi.controllers.AdController;
import com.tag.after.school.mod.R;

public class PlayActivity extends AppCompatActivity {
    public WebView webView;
    public AdController adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Sticky immersive mode hides the navigation bar and lets a swipe show it for a moment;
        // with FLAG_FULLSCREEN and decor not fitting system windows, the layout draws under the
        // bars.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        setContentView(R.layout.activity_play);

        webView = findViewById(R.id.webview);

        adManager = new AdController();

        Bundle extras = getIntent().getExtras();

        // "0" picks landscape and any other string, e.g. "1", portrait; a missing extra gives null
        // here and the equals call throws.
        if (extras.getString("orientation").equals("0")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl((String) extras.get("link"));


    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so closing is left to the finish callback given to
        // showInterstitial.
        adManager.showInterstitial(PlayActivity.this, this::finish);
    }

    @Override
    public final void onStart() {


        super.onStart();
    }
}
