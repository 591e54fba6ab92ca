package com.cyrenia.guideelarabi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.applovin.sdk.AppLovinSdk;
import com.ironsource.mediationsdk.IronSource;
import com.cyrenia.guideelarabi.controllers.ActivityHelper;
import com.cyrenia.guideelarabi.controllers.AdController;
import com.safedk.android.utils.Logger;
import com.tag.after.school.mod.R;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Fetches the remote config, initialises the configured ad provider, then opens MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * These are filled by the config response listener and read across the app. They stay null
     * until that response arrives, and for good when it fails or lacks a key; customAdsEnabled
     * is "false" until then, so the ad calls that read it without a null check find no house ad.
     */
    public static String adsEnabled, adProvider, oneSignalAppId, unityGameId, ironSourceKey,
            updateEnabled, updateLink, unityInterstitialId, unityBannerId,
            maxBannerId, maxNativeId,
            maxInterstitialId, fanInterstitialId, fanNativeId,
            admobBannerId, admobInterstitialId, admobNativeId,
            yandexBannerId, fanBannerId, yandexNativeId, yandexInterstitialId;

    public static String customAdsEnabled = "false";


    /**
     * clickCount counts taps and tab switches across the app; the listener whose tap brings it to
     * interstitialInterval shows an interstitial and resets it.
     */
    public static int interstitialInterval, clickCount;

    public ImageView splashLogo;
    public AdController adManager;

    /**
     * Must run only after adsEnabled and adProvider are set, because a null value for either
     * throws here. If adProvider matches no case, no network is initialised, so adsEnabled stores
     * "false" as after a failed Unity start, and MainActivity opens.
     */
    public final void init() {

        if (adsEnabled.equals("true")) {

            switch (adProvider) {
                case "admob":

                    com.google.android.gms.ads.MobileAds.initialize(this, new AdMobInitListener(this));
                    break;

                case "unity":

                    UnityAds.initialize(getApplicationContext(), unityGameId, true, new IUnityAdsInitializationListener() {

                        @Override
                        public void onInitializationComplete() {
                            // Both outcomes continue to MainActivity. A failure stores "false" in
                            // adsEnabled.
                            adsEnabled = "true";
                            openMainActivity();
                        }

                        @Override
                        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                            adsEnabled = "false";
                            openMainActivity();

                        }
                    });

                    break;


                case "is":

                    IronSource.init(this, ironSourceKey, new IronSourceInitListener(this));

                    break;

                case "fan":

                    com.facebook.ads.AudienceNetworkAds.initialize(this);

                    Timer sTimer = new Timer();

                    // The task runs on the Timer's thread after 2000 ms, so showInterstitial, which
                    // builds a dialog, is handed to the main thread.
                    sTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {

                            runOnUiThread(() -> adManager.showInterstitial(SplashActivity.this, () -> {

                                openMainActivity();

                            }));
                        }
                    }, 2000);
                    break;
                case "yandex":
                    com.yandex.mobile.ads.common.MobileAds.initialize(this, new YandexInitListener(this));
                    break;

                case "max":
                    AppLovinSdk.getInstance(this).setMediationProvider("max");
                    AppLovinSdk.initializeSdk(this, new MaxInitListener(this));
                    break;

                default:
                    adsEnabled = "false";
                    openMainActivity();
                    break;
            }


        } else {
            openMainActivity();
        }


    }

    /**
     * Back is ignored, so the splash screen cannot be left while loading.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.init(this);

        setContentView(R.layout.activity_splash);

        adManager = new AdController();


        splashLogo = findViewById(R.id.iLoader);

        com.bumptech.glide.Glide
                .with(this)
                .load(R.raw.i_loader)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .into(splashLogo);


        RequestQueue queue = RequestQueueHolder.get(this);

        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                "https://raw.githubusercontent.com/example-dev/Apps/main/tag-school/school.json", null,
                new ConfigResponseListener(this)
                , new ConfigErrorListener(this));
        // Caching is off, so each launch fetches the config again.
        jsonObjectRequest.setShouldCache(false);

        queue.add(jsonObjectRequest);


    }


    /**
     * Starts MainActivity and finishes the splash screen after 2000 ms, on the Timer's thread.
     * Every call schedules its own start, so two calls open MainActivity twice.
     */
    public final void openMainActivity() {

        Timer sTimer = new Timer();

        sTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                Intent intent = new Intent(getApplicationContext(), MainActivity.class);

                safedkStartActivity(SplashActivity.this, intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        }, 2000);

    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
