/*
 * Loads ads into one screen's containers from the network named by SplashActivity.adProvider and
 * from a house ad described by a JSON feed. showBanner and showNativeAd fill a FrameLayout, and
 * showInterstitial covers the screen with a waiting dialog while a network interstitial loads.
 * preloadNativeAd runs a callback once a native ad is ready or is not needed. The per-network
 * listener classes receive this controller and work through its public fields: interstitial
 * listeners close the shared dialog through dismissDialog, and MaxInterstitialListener shows the
 * ad stored in maxInterstitial.
 */
package com.cyrenia.guideelarabi.controllers;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.cyrenia.guideelarabi.RequestQueueHolder;
import com.cyrenia.guideelarabi.SplashActivity;
import com.tag.after.school.mod.R;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAdView;

/**
 * Loads banners, interstitials and native ads for one screen. SplashActivity.adProvider picks the
 * network whenever adsEnabled is "true". The matched values are "is", "yandex", "unity", "max",
 * "fan" and "admob"; any other value matches no case, so no network ad loads. customAdsEnabled is
 * read without a null check, so it must be set before any show method runs.
 */
public final class AdController {
    /**
     * Assigned in showInterstitial's "fan" case, just before the ad is loaded.
     */
    public InterstitialAd facebookInterstitial;
    /**
     * Set only by showInterstitial when customAdsEnabled is "true", and replaced by the next such
     * call. It stays null otherwise, which is why the interstitial listeners check it before
     * calling dismissDialog.
     */
    public AlertDialog dialog;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    /**
     * MaxInterstitialListener.onAdLoaded calls showAd on this field, so showInterstitial assigns
     * it before loadAd; a later "max" call replaces it.
     */
    public MaxInterstitialAd maxInterstitial;
    /**
     * Both Unity fields are filled in showInterstitial before UnityAds.load is called, so they are
     * in place when the load reports back.
     */
    public UnityInterstitialListener unityInterstitialListener;
    public UnityAdsShowCallback unityRunnableListener;
    public NativeAd nativeAd;
    /**
     * Holds the MAX native loader created in showNativeAd, so it stays referenced after that
     * method returns; each call replaces it.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd maxAd;
    /**
     * One holder per controller; the "is" banner case stores the created banner layout in it and
     * shares it with IronSourceBannerListener.
     */
    public IronSourceHolder ironSourceHolder = new IronSourceHolder();

    /**
     * Static form of showBanner's Yandex case that reports through a callback by way of
     * YandexBannerListener. It passes DisplayMetrics.widthPixels as both the width and the height
     * of a flexible size, for example 1080 and 1080 on a 1080-pixel-wide display, while showBanner
     * uses a sticky size built from the width alone.
     */
    public static void loadYandexBanner(AdController ctl, Activity activity, FrameLayout parent, Runnable callback) {
        BannerAdView bannerAdView = new BannerAdView(activity);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.setBannerAdEventListener(new YandexBannerListener(parent, bannerAdView, callback));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // getMetrics fills displayMetrics in place, so widthPixels is only meaningful after this
        // call.
        display.getMetrics(displayMetrics);
        int deviceWidth = displayMetrics.widthPixels;
        bannerAdView.setAdUnitId(SplashActivity.yandexBannerId);
        AdSize adSize = AdSize.flexibleSize(deviceWidth, deviceWidth);
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);
    }

    /**
     * When customAdsEnabled is "true", the custom banner is requested once: first, when a network
     * is also enabled and its banner loads into the same parent as well, or else alone below.
     */
    public final void showBanner(Activity activity, FrameLayout parent) {
        if (SplashActivity.customAdsEnabled.equals("true") && SplashActivity.adsEnabled != null && SplashActivity.adsEnabled.equals("true")) {
            // The request is asynchronous, so the house banner and the network banner compete for
            // the same parent. CustomAdResponseListener clears parent before adding its view, and
            // MaxBannerListener does the same, so whichever arrives last stays. FAN and AdMob
            // views are added at once and are removed if the JSON arrives after them.
            loadCustomBanner(activity, parent);
        }

        if (SplashActivity.adsEnabled != null && SplashActivity.adsEnabled.equals("true")) {
            Log.e("AdController", "ShowBanner: " + SplashActivity.adProvider);
            // Switching on a String throws NullPointerException when adProvider is null. A value
            // that matches no case adds nothing here.
            switch (SplashActivity.adProvider) {
                case "is":
                    // The layout is kept in ironSourceHolder so that the listener, which gets the
                    // same holder and the parent, can reach it.
                    ironSourceHolder.bannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
                    ironSourceHolder.bannerLayout.setBannerListener(new IronSourceBannerListener(ironSourceHolder, parent));
                    IronSource.loadBanner(ironSourceHolder.bannerLayout);
                    break;
                case "yandex":
                    BannerAdView bannerAdView = new BannerAdView(activity);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Nothing is added to parent here; the view and the parent are both handed to
                    // BannerAdCallback.
                    bannerAdView.setBannerAdEventListener(new BannerAdCallback(parent, bannerAdView));
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    WindowManager windowManager = activity.getWindowManager();
                    Display display = windowManager.getDefaultDisplay();
                    display.getMetrics(displayMetrics);
                    int deviceWidth = displayMetrics.widthPixels;
                    bannerAdView.setAdUnitId(SplashActivity.yandexBannerId);
                    AdSize adSize = AdSize.stickySize(deviceWidth);
                    bannerAdView.setAdSize(adSize);
                    bannerAdView.loadAd(adRequest);
                    break;
                case "unity":
                    // Fixed 320 by 50 size, whatever the screen width.
                    BannerView bottomBanner = new BannerView(activity, SplashActivity.unityBannerId, new UnityBannerSize(320, 50));
                    bottomBanner.setListener(new UnityBannerListener(parent, bottomBanner));
                    bottomBanner.load();
                    break;
                case "max":
                    MaxAdView adView = new MaxAdView(SplashActivity.maxBannerId, activity);
                    adView.setListener(new MaxBannerListener(parent, adView));
                    // getAdaptiveSize gives a height in dp, which dpToPx converts to pixels; for
                    // example, 50 dp at density 2.0 gives 100 pixels, while the width matches the
                    // parent.
                    int heightPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
                    adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
                    adView.setGravity(Gravity.CENTER);
                    adView.setExtraParameter("adaptive_banner", "true");
                    adView.setBackgroundColor(Color.WHITE);
                    // Auto refresh is stopped before the first load, so this banner keeps the
                    // single ad it loads.
                    adView.stopAutoRefresh();
                    // The view joins parent only when MaxBannerListener sees the load succeed.
                    adView.loadAd();
                    break;
                case "fan":
                    com.facebook.ads.AdView adView1 = new com.facebook.ads.AdView(activity, SplashActivity.fanBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    // Unlike the networks above, the FAN and AdMob views are added to parent
                    // before loading, next to any view already there.
                    parent.addView(adView1);
                    // FacebookBannerListener is built without the view or the parent.
                    AdListener adListener = new FacebookBannerListener();
                    // Request an ad
                    adView1.loadAd(adView1.buildLoadAdConfig().withAdListener(adListener).build());
                    break;
                case "admob":
                    BaseAdView adView2 = new AdView(activity);
                    // FULL_BANNER is AdMob's fixed 468 by 60 dp size.
                    adView2.setAdSize(com.google.android.gms.ads.AdSize.FULL_BANNER);
                    // Set the adUnitId (String) of your app from AdMob
                    adView2.setAdUnitId(SplashActivity.admobBannerId);
                    // Initiate a generic request to load it with an ad
                    parent.addView(adView2);
                    com.google.android.gms.ads.AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
                    adView2.loadAd(adRequest1);
                    break;
            }
        } else if (SplashActivity.customAdsEnabled.equals("true")) {
            // With no network enabled, only the house banner is requested.
            loadCustomBanner(activity, parent);
        } else {
            // Reached only when no network is enabled and customAdsEnabled is not "true", so the
            // empty container takes no space.
            parent.setVisibility(View.GONE);
        }
    }

    /**
     * When customAdsEnabled is "true", a full-screen dialog stays up while the custom-ad JSON is
     * fetched. The network listeners close it through dismissDialog after their ad, and
     * InterstitialErrorListener does when the fetch fails. If adsEnabled is not "true", the method
     * returns after this step, running the callback at once when there was no dialog either.
     * Otherwise the chosen network loads too, and dialog may still be null at that point.
     */
    public final void showInterstitial(Activity newActivity, final Runnable callback) {
        if (SplashActivity.customAdsEnabled.equals("true")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(newActivity);
            LayoutInflater inflater = newActivity.getLayoutInflater();
            // The layout is inflated with no root, so the window size set below decides the
            // dialog's size.
            View dialogView = inflater.inflate(R.layout.custom_interstitial, null);

            builder.setView(dialogView);
            // The dialog is not cancelable, so Back and outside taps leave it up; it closes
            // through the listeners.
            builder.setCancelable(false);
            dialog = builder.create();
            // Builder.create() leaves the dialog's onCreate to show(), which sizes a floating
            // window to wrap its content; running it here keeps the full-screen size set below.
            dialog.create();


            dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
            // MATCH_PARENT in both directions makes the dialog window cover the screen.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            // Set up the error listener for the JsonObjectRequest: a failed fetch closes the dialog.
            Response.ErrorListener errorListener = new InterstitialErrorListener(this, callback);
            // Create the JsonObjectRequest
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://config.example/apps/tag-school/school.json", null, new CustomBannerResponseListener(this, newActivity, callback), errorListener);
            RequestQueue requestQueue = RequestQueueHolder.get(newActivity);
            requestQueue.add(jsonObjectRequest);
            // Shown after the request is queued; it stays up until a listener closes it.
            dialog.show();


        }

        if (SplashActivity.adsEnabled == null || !SplashActivity.adsEnabled.equals("true")) {
            // With no house dialog either, nothing else would run the callback.
            if (!SplashActivity.customAdsEnabled.equals("true") && callback != null) {
                callback.run();
            }
            return;
        }

        // Reached only when adsEnabled is "true". Each case builds a fresh ad, so every call loads
        // a new interstitial.
        switch (SplashActivity.adProvider) {
            case "is":
                // The listener gets the dialog reference as it is now; it is null when
                // customAdsEnabled was not "true".
                IronSource.setInterstitialListener(new IronSourceInterstitialListener(dialog, callback));
                IronSource.loadInterstitial();
                break;
            case "yandex":
                // A new Yandex interstitial is created on each call. The listener keeps a
                // reference to it so it can show the ad once it loads.
                com.yandex.mobile.ads.interstitial.InterstitialAd interstitialAd = new com.yandex.mobile.ads.interstitial.InterstitialAd(newActivity);
                interstitialAd.setAdUnitId(SplashActivity.yandexInterstitialId);
                final AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.setInterstitialAdEventListener(new InterstitialEventListener(this, interstitialAd, callback));
                interstitialAd.loadAd(adRequest);
                break;
            case "unity":
                // The callback is not given to UnityInterstitialListener. It is wrapped in
                // UnityAdsShowCallback and kept in unityRunnableListener, which that listener can
                // reach through the controller it holds.
                unityInterstitialListener = new UnityInterstitialListener(this, newActivity);
                unityRunnableListener = new UnityAdsShowCallback(callback);
                UnityAds.load(SplashActivity.unityInterstitialId, unityInterstitialListener);
                break;
            case "max":
                // Assigned before setListener and loadAd because
                // MaxInterstitialListener.onAdLoaded reads controller.maxInterstitial to show the
                // ad.
                maxInterstitial = new MaxInterstitialAd(SplashActivity.maxInterstitialId, newActivity);
                maxInterstitial.setListener(new MaxInterstitialListener(this, callback));
                maxInterstitial.loadAd();
                break;
            case "fan":
                // Stored on the controller, which FacebookInterstitialListener receives along with
                // the activity and the callback.
                facebookInterstitial = new InterstitialAd(newActivity, SplashActivity.fanInterstitialId);
                InterstitialAdListener interstitialAdListener = new FacebookInterstitialListener(this, newActivity, callback);
                facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                break;
            case "admob":
                com.google.android.gms.ads.AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
                // Load an ad.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(newActivity, SplashActivity.admobInterstitialId, adRequest1, new AdMobInterstitialListener(this, newActivity, callback));
                break;
        }
    }

    /**
     * Fetches the custom-ad JSON and hands the response to CustomAdResponseListener, together with
     * this controller, the activity and the container.
     */
    public final void loadCustomBanner(Activity newActivity, final FrameLayout container) {

        // Set up the error listener for the JsonObjectRequest
        Response.ErrorListener errorListener = new RequestErrorListener();
        // Create the JsonObjectRequest
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://config.example/apps/tag-school/school.json", null, new CustomAdResponseListener(this, newActivity, container), errorListener);
        RequestQueue requestQueue = RequestQueueHolder.get(newActivity);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends the same request as loadCustomBanner, with the arguments in the other order. Both end
     * in CustomAdResponseListener, so native slots and banner slots show the same house layout.
     */
    public final void loadCustomAd(FrameLayout container, Activity activity) {
        // Set up the error listener for the JsonObjectRequest
        Response.ErrorListener errorListener = new RequestErrorListener();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://config.example/apps/tag-school/school.json", null, new CustomAdResponseListener(this, activity, container), errorListener);
        RequestQueue requestQueue = RequestQueueHolder.get(activity);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * The callback runs only from a matched case: "is", "max", "fan" and "admob" run it at once,
     * and "yandex" leaves it to YandexNativeListener. With adsEnabled not "true", or with any
     * other provider ("unity" included), it is not run here. The cases that run it at once need a
     * non-null callback.
     */
    public final void preloadNativeAd(Activity activity, final Runnable callback) {
        if (SplashActivity.adsEnabled != null && SplashActivity.adsEnabled.equals("true")) {
            switch (SplashActivity.adProvider) {
                case "is":
                    // nothing
                    callback.run();
                    break;
                case "yandex":
                    NativeAdLoader nativeAdLoader = new NativeAdLoader(activity);

                    final NativeAdRequestConfiguration adRequestConfiguration = new NativeAdRequestConfiguration.Builder(SplashActivity.yandexNativeId).build();
                    nativeAdLoader.setNativeAdLoadListener(new YandexNativeListener(this, callback));
                    nativeAdLoader.loadAd(adRequestConfiguration);
                    break;
                case "max":
                    // nothing
                    callback.run();
                    break;
                case "fan":
                    // nothing
                    callback.run();
                    break;
                case "admob":
                    // nothing
                    callback.run();
                    break;
            }
        }
    }

    public final void showNativeAd(Activity activity, FrameLayout parent) {

        // As in showBanner, the custom ad is requested here only beside a network, else below.
        if (SplashActivity.customAdsEnabled.equals("true") && SplashActivity.adsEnabled != null && SplashActivity.adsEnabled.equals("true")) {
            loadCustomAd(parent, activity);
        }

        if (SplashActivity.adsEnabled != null && SplashActivity.adsEnabled.equals("true")) {
            // The container is made visible first because an earlier call may have hidden it. The
            // "is" case hides it again, since it loads no native ad.
            parent.setVisibility(View.VISIBLE);
            switch (SplashActivity.adProvider) {
                case "is":
                    parent.setVisibility(View.GONE);
                    break;
                case "yandex":
                    com.yandex.mobile.ads.nativeads.NativeAdLoader nativeAdLoader = new com.yandex.mobile.ads.nativeads.NativeAdLoader(activity);
                    // The cast needs native_yandex's root to be a NativeAdView, or a
                    // ClassCastException is thrown. The view goes to the listener together with
                    // parent, to be filled once the ad loads.
                    NativeAdView nativeAdView = (NativeAdView) ((activity).getLayoutInflater().inflate(R.layout.native_yandex, null));
                    nativeAdLoader.setNativeAdLoadListener(new YandexNativeViewListener(this, nativeAdView, parent, activity));
                    final NativeAdRequestConfiguration adRequestConfiguration1 = new NativeAdRequestConfiguration.Builder(SplashActivity.yandexNativeId).build();
                    nativeAdLoader.loadAd(adRequestConfiguration1);
                    break;
                case "max":
                    // Each id given here must exist in native_max, the layout the MAX SDK fills
                    // with the loaded ad's assets.
                    MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_max)
                            .setTitleTextViewId(R.id.title_text_view)
                            .setBodyTextViewId(R.id.body_text_view)
                            .setAdvertiserTextViewId(R.id.advertiser_textView)
                            .setIconImageViewId(R.id.icon_image_view)
                            .setMediaContentViewGroupId(R.id.media_view_container)
                            .setOptionsContentViewGroupId(R.id.options_view)
                            .setCallToActionButtonId(R.id.cta_button)
                            .build();
                    MaxNativeAdView maxNativeAdView = new MaxNativeAdView(binder, activity);
                    this.nativeAdLoader = new MaxNativeAdLoader(SplashActivity.maxNativeId, activity);
                    this.nativeAdLoader.setNativeAdListener(new MaxNativeListener(this, parent));
                    // The pre-built view is passed to loadAd, and MaxNativeListener receives the
                    // controller and the parent.
                    this.nativeAdLoader.loadAd(maxNativeAdView);
                    break;
                case "fan":
                    com.facebook.ads.NativeAd facebookNativeAd = new com.facebook.ads.NativeAd(activity, SplashActivity.fanNativeId);
                    // The listener gets the ad, the activity and the parent; the container gets
                    // nothing until the listener handles the load.
                    com.facebook.ads.NativeAdListener nativeAdListener = new FacebookNativeListener(facebookNativeAd, activity, parent);
                    // Request an ad
                    facebookNativeAd.loadAd(facebookNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                    break;
                case "admob":
                    AdLoader.Builder builder = new AdLoader.Builder(activity, SplashActivity.admobNativeId);
                    // The loaded ad arrives through AdMobNativeLoadListener, while
                    // AdMobNativeListener, set by withAdListener, gets the general ad events.
                    builder.forNativeAd(new AdMobNativeLoadListener(this, activity, parent));
                    AdLoader adLoader = builder.withAdListener(new AdMobNativeListener()).build();
                    adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                    break;
            }
        } else if (SplashActivity.customAdsEnabled.equals("true")) {
            loadCustomAd(parent, activity);
        } else {
            // With neither a network nor a house ad, the empty container takes no space.
            parent.setVisibility(View.GONE);
        }
    }


    /**
     * Throws NullPointerException when no dialog has been built yet, that is, when
     * customAdsEnabled was not "true" on every showInterstitial call so far; the interstitial
     * listeners test dialog for null first.
     */
    public final void dismissDialog() {
        dialog.dismiss();
    }
}
