/*
 * Tests DetailsActivity against the served document. They cover the entry named by the "id" extra,
 * its text and images, the swap from the loader, Prev and Next at both ends and in between, image
 * links, share, close and the ad frames. open builds the screen through TestSupport.details and
 * waits for content, shown reads a view's visibility, and tap clicks a view and waits for the
 * activity it starts.
 */
package com.cyrenia.guideelarabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.tag.after.school.mod.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Opens entry id of the served school.json, as a Guide row does, and waits for its content. */
    static DetailsActivity open(int id) {
        // The intent names DetailsActivity explicitly, as a Guide row's intent does.
        return TestSupport.details(new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("id", id));
    }

    static int shown(DetailsActivity details, int id) {
        return details.findViewById(id).getVisibility();
    }

    /** Taps view and returns the activity start it leads to. */
    static Intent tap(DetailsActivity details, int id) {
        details.findViewById(id).performClick();
        // getNextStartedActivity returns null until a start is recorded, so await retries until
        // the click's start arrives.
        return TestSupport.await(() -> shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void showsTheEntryAndSwapsTheLoaderForIt() {
        // Index 3 is the fourth entry, hence "Chapter 4" in the served text.
        DetailsActivity details = open(3);

        assertEquals("Chapter 4", details.nameText.getText().toString());
        assertEquals("Chapter 4, part one: how to start the level and what to collect first.", details.part1.getText().toString());
        assertEquals("Chapter 4, part two: how to finish the level and the secrets it hides.", details.part2.getText().toString());
        // Images load asynchronously, so the drawables are waited for before the loader is
        // checked.
        TestSupport.await(() -> details.img1.getDrawable() != null && details.img2.getDrawable() != null);
        assertEquals(View.GONE, shown(details, R.id.loaderBox));
        assertEquals(View.VISIBLE, shown(details, R.id.prev));
        assertEquals(View.VISIBLE, shown(details, R.id.next));
    }

    @Test
    public void theFirstEntryHidesPrevAndTheLastHidesNext() {
        // 0 and 7 are the first and last entries, so the served array holds eight.
        DetailsActivity first = open(0), last = open(7);

        assertEquals(View.GONE, shown(first, R.id.prev));
        assertEquals(View.VISIBLE, shown(first, R.id.next));
        assertEquals(View.VISIBLE, shown(last, R.id.prev));
        assertEquals(View.GONE, shown(last, R.id.next));
    }

    @Test
    public void nextAndPrevWaitThenLoadTheNeighbourOfTheEntryShown() {
        DetailsActivity details = open(3);

        details.findViewById(R.id.next).performClick();
        // While the neighbour loads, the button reads "Wait"; the test catches that state before
        // the new name appears.
        TestSupport.await(() -> "Wait".equals(details.nextText.getText().toString()));
        TestSupport.await(() -> "Chapter 5".equals(details.nameText.getText().toString()));
        // Once loading is done, the label goes back to "Next".
        assertEquals("Next", details.nextText.getText().toString());

        details.findViewById(R.id.prev).performClick();
        TestSupport.await(() -> "Wait".equals(details.prevText.getText().toString()));
        TestSupport.await(() -> "Chapter 4".equals(details.nameText.getText().toString()));
        assertEquals("Prev", details.prevText.getText().toString());
    }

    @Test
    public void anEmptyLinkHidesItsImageAndTheOtherOpensItsLink() {
        // Entry 1 has no "url", entry 2 no "url2".
        DetailsActivity noUrl = open(1), noUrl2 = open(2);

        // An empty link hides its image, while the other image stays shown and can be clicked.
        assertEquals(View.GONE, shown(noUrl, R.id.urlimg));
        assertEquals(View.GONE, shown(noUrl2, R.id.url2img));
        assertEquals(View.VISIBLE, shown(noUrl, R.id.url2img));
        assertEquals(View.VISIBLE, shown(noUrl2, R.id.urlimg));
        Intent second = tap(noUrl, R.id.url2img), first = tap(noUrl2, R.id.urlimg);
        assertEquals(Intent.ACTION_VIEW, second.getAction());
        assertEquals("https://links.example/chapter-2/more", second.getDataString());
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals("https://video.example/watch/chapter-3", first.getDataString());
        // The remaining images still load even though their partner is hidden.
        TestSupport.await(() -> noUrl.url2Img.getDrawable() != null && noUrl2.urlImg.getDrawable() != null);
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() {
        // Share goes through a chooser that wraps a send intent, whose text is a fixed greeting
        // plus the store link.
        Intent chooser = tap(open(0), R.id.share);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Welcome to our amazing app :\nhttps://play.google.com/store/apps/details?id=com.tag.after.school.mod",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theBackButtonClosesTheScreen() {
        DetailsActivity details = open(0);

        details.findViewById(R.id.finish).performClick();

        // await covers a close that completes after the click returns.
        TestSupport.await(details::isFinishing);
    }

    @Test
    public void onStartLoadsTheBannerAndTheNativeAd() {
        // The provider is max with the house switch off, so both frames get network views.
        TestSupport.adsOn("max", "false");
        DetailsActivity details = open(0);
        FrameLayout banner = details.findViewById(R.id.ad_frame_banner), nativeAd = details.findViewById(R.id.frame_native);

        // Each frame must hold exactly one child, the network view and nothing else.
        TestSupport.await(() -> banner.getChildCount() == 1 && nativeAd.getChildCount() == 1);
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);
        assertTrue(nativeAd.getChildAt(0) instanceof MaxNativeAdView);
    }
}
