/*
 * Stateless AdListener for an Audience Network banner. Each event writes one line under the
 * FacebookBanner tag, errors at error level and the rest at verbose level, and changes nothing
 * else.
 */
package com.cyrenia.guideelarabi.controllers;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Logs the events of an Audience Network banner. The banner view is already in its container
 * before it loads, so nothing here has to place it.
 */
public final class FacebookBannerListener implements AdListener {

    @Override
    public void onError(Ad ad, AdError adError) {
        // After a failed load the banner view stays where it is; nothing here retries the load or
        // removes the view.
        Log.e("FacebookBanner", "onError: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.v("FacebookBanner", "onAdLoaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.v("FacebookBanner", "onAdClicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.v("FacebookBanner", "onLoggingImpression");
    }
}
