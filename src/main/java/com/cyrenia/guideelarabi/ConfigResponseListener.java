/*
 * Reads the first entry of the reply's "config" array into static fields on SplashActivity, which
 * other screens read for ad unit ids, the interstitial interval and update settings. It then sets
 * up OneSignal push with the received app id. After that it either opens UpdateActivity and closes
 * the splash, or calls the splash's init. A missing key or a value of the wrong type raises
 * JSONException, and the code then opens the main activity and shows a toast.
 */
package com.cyrenia.guideelarabi;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.onesignal.OneSignal;
import com.safedk.android.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponseListener implements Response.Listener<JSONObject> {
    public final SplashActivity activity;

    public ConfigResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            JSONArray config = response.getJSONArray("config");
            // Only index 0 is read, so any later entries are ignored. An empty array throws
            // JSONException and goes to the catch below.
            JSONObject eachConfig = config.getJSONObject(0);

            // Each assignment is made in turn, so fields set before a missing key keep their new
            // values when the exception jumps to the catch.
            SplashActivity.adsEnabled = eachConfig.getString("activate_ads");
            // Listeners compare clickCount to this value by equality to decide when to show an
            // interstitial.
            SplashActivity.interstitialInterval = eachConfig.getInt("int_interval");
            // The provider is fixed here rather than taken from the reply.
            SplashActivity.adProvider = "fan";
            SplashActivity.oneSignalAppId = eachConfig.getString("one_signal");

            SplashActivity.customAdsEnabled = eachConfig.getString("custom_banner");

            SplashActivity.admobBannerId = eachConfig.getString("admob_ban");
            SplashActivity.admobInterstitialId = eachConfig.getString("admob_int");
            SplashActivity.admobNativeId = eachConfig.getString("admob_native");

            SplashActivity.unityGameId = eachConfig.getString("unity_game_id");

            // Unity Ads
            SplashActivity.unityBannerId = eachConfig.getString("unity_ban");
            SplashActivity.unityInterstitialId = eachConfig.getString("unity_int");

            SplashActivity.yandexBannerId = eachConfig.getString("yandex_ban");
            SplashActivity.yandexNativeId = eachConfig.getString("yandex_native");
            SplashActivity.yandexInterstitialId = eachConfig.getString("yandex_int");

            // AppLovin
            SplashActivity.maxBannerId = eachConfig.getString("max_ban");
            SplashActivity.maxNativeId = eachConfig.getString("max_native");
            SplashActivity.maxInterstitialId = eachConfig.getString("max_int");

            // Facebook Ads
            SplashActivity.fanBannerId = eachConfig.getString("fan_ban");
            SplashActivity.fanNativeId = eachConfig.getString("fan_native");
            SplashActivity.fanInterstitialId = eachConfig.getString("fan_int");

            // ironSource
            SplashActivity.ironSourceKey = eachConfig.getString("iron_key");

            eachConfig.getString("iron_ban");
            eachConfig.getString("iron_int");

            SplashActivity.updateEnabled = eachConfig.getString("activate_update_app");
            SplashActivity.updateLink = eachConfig.getString("update_link");

            // OneSignal is set up before the branch, so push setup happens whether or not the
            // update screen opens.
            OneSignal.initWithContext(this.activity);
            OneSignal.setAppId(SplashActivity.oneSignalAppId);
            OneSignal.promptForPushNotifications(false, null);

            // Only the exact lowercase string "true" starts the update path. Any other value, such
            // as "TRUE" or "1", goes on to init.
            if (SplashActivity.updateEnabled.equals("true")) {
                Intent intent = new Intent(activity.getApplicationContext(), UpdateActivity.class);
                intent.putExtra("update_link", SplashActivity.updateLink);
                safedkStartActivity(this.activity, intent);
                // Finishing the splash keeps it off the back stack under the update screen.
                this.activity.finish();
            } else {
                this.activity.init();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Same fallback as the network error path: go on to the main activity, then show the
            // parse message in a toast.
            this.activity.openMainActivity();
            Toast.makeText(
                    this.activity,
                    "e " + e.getMessage(),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    // logs the call and skips a null intent
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
