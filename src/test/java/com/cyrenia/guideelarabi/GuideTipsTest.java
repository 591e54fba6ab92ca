/*
 * Checks how MainActivity's Guide and Tips tabs split a nine-entry content document, what each row
 * shows and what a tap opens. setUp builds that document and hands it to ContentServer.document
 * before any activity starts, so every fetch in a test sees it. list waits for a tab's
 * RecyclerView to show rows. Each test then reads rows by position, taps one and follows the
 * requested Intent through TestSupport.
 */
package com.cyrenia.guideelarabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cyrenia.guideelarabi.fragment.ExtraFragment;
import com.cyrenia.guideelarabi.fragment.GuideFragment;
import com.tag.after.school.mod.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class GuideTipsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Nine entries (an odd count) named "Entry i", so a name never reads like "Chapter N".
        JSONObject doc = TestSupport.served();
        // Each entry is copied through toString into a fresh JSONObject, so renaming the copy
        // leaves the served data untouched; i % 8 cycles through the first eight served entries,
        // so Entry 8 repeats entry 0's fields under its own name.
        JSONArray data = doc.getJSONArray("data"), nine = new JSONArray();
        for (int i = 0; i < 9; i++) {
            nine.put(new JSONObject(data.getJSONObject(i % 8).toString()).put("name", "Entry " + i));
        }
        // Set after reset, which clears ContentServer.document, and before mainOnTab starts the
        // activity whose fragments fetch it.
        ContentServer.document = doc.put("data", nine).toString();
    }

    /**
     * The fragment view already exists here because mainOnTab waits for it; this waits further
     * until the list is visible and has laid out at least one row.
     */
    static RecyclerView list(MainActivity main, int tab) {
        RecyclerView list = main.pagerAdapter.fragments.get(tab).getView().findViewById(R.id.recyclerView);
        TestSupport.await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void guideListsTheFirstHalfAndOpensTheTappedChapter() {
        // Ads on with provider max and custom_banner off, so the ad rows are expected to hold a
        // MaxNativeAdView.
        TestSupport.adsOn("max", "false");
        RecyclerView list = list(TestSupport.mainOnTab(0), 0);

        // Nine entries split four on Guide and five on Tips, so Guide takes 9 / 2 = 4, rounded
        // down.
        assertEquals(4, list.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            assertEquals("Entry " + i, ((TextView) row.findViewById(R.id.name)).getText().toString());
            assertEquals("Chapter " + (i + 1), ((TextView) row.findViewById(R.id.chapter)).getText().toString());
            // The image arrives from a background load, so it is awaited before the ad frame is
            // checked.
            TestSupport.await(() -> ((ImageView) row.findViewById(R.id.img)).getDrawable());
            FrameLayout ad = row.findViewById(R.id.frame_native);
            // Rows 0 and 3 carry the native ad; rows 1 and 2 hide the frame.
            if (i % 3 == 0) {
                // The native view is added asynchronously, so wait until the frame holds exactly
                // one child of that type.
                TestSupport.await(() -> ad.getChildCount() == 1 && ad.getChildAt(0) instanceof MaxNativeAdView);
            }
            assertEquals(i % 3 == 0 ? View.VISIBLE : View.GONE, ad.getVisibility());
        }

        // The card inside the row is the tap target; the click starts its animation at once, and
        // nextStarted waits in case the start comes later.
        View card = list.getChildAt(2).findViewById(R.id.cardView);
        card.performClick();
        assertTrue(card.getAnimation() != null);
        Intent intent = TestSupport.nextStarted();

        // The tap counted once toward the interstitial, and the id extra carries the row position
        // 2, which DetailsActivity shows as Entry 2.
        assertEquals(1, SplashActivity.clickCount);
        assertEquals(2, intent.getIntExtra("id", -1));
        assertEquals("Entry 2", TestSupport.details(intent).nameText.getText().toString());
    }

    @Test
    public void tipsListTheRestAndOpenTheTappedTip() {
        MainActivity main = TestSupport.mainOnTab(1);
        RecyclerView list = list(main, 1);

        // Tips gets the remaining five entries, Entry 4 to Entry 8.
        assertEquals(5, list.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            View row = list.getChildAt(i);
            assertEquals("Entry " + (i + 4), ((TextView) row.findViewById(R.id.name)).getText().toString());
            // Expected text follows the served entry each copy came from: Entry 8 was copied from
            // entry 0, so (8 % 8) + 1 gives Chapter 1.
            assertEquals("Chapter " + ((i + 4) % 8 + 1) + ", part one: how to start the level and what to collect first.",
                    ((TextView) row.findViewById(R.id.chapter)).getText().toString());
        }

        // Row 1 is Entry 5, and here the whole row takes the tap rather than an inner card.
        list.getChildAt(1).performClick();
        DetailsActivity details = TestSupport.details(TestSupport.nextStarted());

        assertEquals("Entry 5", details.nameText.getText().toString());
        // part2 holds the second text of the entry copied from served entry 5, hence Chapter 6.
        assertEquals("Chapter 6, part two: how to finish the level and the secrets it hides.", details.part2.getText().toString());
    }

    @Test
    public void anErrorToastsOnBothTabsAndTheListsStayHidden() {
        // Every fetch answers 500 from here until the next reset clears failStatus.
        ContentServer.failStatus = 500;
        MainActivity main = TestSupport.mainOnTab(0);
        TestSupport.await(() -> ShadowToast.shownToastCount() == 1);
        main.tabLayout.selectTab(main.tabLayout.getTabAt(1));
        // Selecting Tips also lays out More beside it (ViewPager2 prefetches the next page), and
        // More toasts the same way.
        TestSupport.await(() -> ShadowToast.shownToastCount() == 3);

        // The toast text begins with the Volley error's class name.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("com.android.volley."));
        // Neither failed list is ever shown.
        for (int tab = 0; tab < 2; tab++) {
            View list = main.pagerAdapter.fragments.get(tab).getView().findViewById(R.id.recyclerView);
            assertEquals(View.GONE, list.getVisibility());
        }
    }
}
