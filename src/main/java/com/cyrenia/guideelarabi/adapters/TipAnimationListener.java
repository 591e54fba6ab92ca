/*
 * Runs when a tip row's zoom animation ends. It advances the tap counter shared with the other
 * list listeners, and shows an interstitial and resets the counter when it equals
 * SplashActivity.interstitialInterval. It then opens DetailsActivity with the item's text and
 * image fields as extras.
 */
package com.cyrenia.guideelarabi.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;

import com.cyrenia.guideelarabi.DetailsActivity;
import com.cyrenia.guideelarabi.SplashActivity;
import com.cyrenia.guideelarabi.items.ContentItem;
import com.safedk.android.utils.Logger;

public final class TipAnimationListener implements Animation.AnimationListener {

    public final TipAdapter adapter;
    public final ContentItem item;

    public TipAnimationListener(TipAdapter adapter, ContentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Show an ad once the click counter reaches the threshold
        if (++SplashActivity.clickCount == SplashActivity.interstitialInterval) {
            // With an interval of 5, taps one to four only count and the fifth shows the ad, with
            // taps from every list counted together.
            adapter.adManager.showInterstitial(adapter.activity, null);
            SplashActivity.clickCount = 0;
        }

        // The fields are read when the animation ends, not when the row was bound, so any change
        // made to the item after binding is what gets sent.
        String url, urlimg, url2, url2img, name, img1, img2, p1, p2;

        url = item.url;
        urlimg = item.urlImg;
        url2 = item.url2;
        url2img = item.url2Img;
        name = item.name;
        img1 = item.img1;
        img2 = item.img2;
        p1 = item.part1;
        p2 = item.part2;

        Intent intent = new Intent(adapter.context, DetailsActivity.class);
        // ChapterAnimationListener sends only an "id" position, but this passes the content
        // itself; keys such as "urlimg" and "part1" are lowercase strings that differ from the
        // field names.
        intent.putExtra("url", url);
        intent.putExtra("urlimg", urlimg);
        intent.putExtra("url2", url2);
        intent.putExtra("url2img", url2img);
        intent.putExtra("name", name);
        intent.putExtra("img1", img1);
        intent.putExtra("img2", img2);
        intent.putExtra("part1", p1);
        intent.putExtra("part2", p2);
        safedkStartActivity(adapter.context, intent);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    // Logs the call, then starts the activity; a null intent is ignored
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
