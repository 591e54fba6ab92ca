/*
 * Checks the More tab, tab 2 of MainActivity, whose MoreFragment lists the entries served by
 * ContentServer in a two-column grid of links. The tests cover the rows and their layout, how a
 * tap counts toward the interstitial and opens the link, what happens when no app can take the
 * link, and how a failed fetch is shown. moreList waits for the fragment's RecyclerView to turn
 * visible, which it does once the fetch has answered. Each test then reads rows by position.
 */
package com.cyrenia.guideelarabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrenia.guideelarabi.fragment.MoreFragment;
import com.tag.after.school.mod.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Opens the More tab and waits until its list shows. */
    private static RecyclerView moreList() {
        // The cast holds only while tab 2 is a MoreFragment.
        MoreFragment more = (MoreFragment) TestSupport.mainOnTab(2).pagerAdapter.fragments.get(2);
        return TestSupport.await(() -> more.recyclerView.getVisibility() == View.VISIBLE ? more.recyclerView : null);
    }

    @Test
    public void showsEveryEntryInTwoColumnsWithItsNameAndImage() {
        RecyclerView list = moreList();

        // The served document holds three More entries.
        assertEquals(3, list.getChildCount());
        String[] names = {"Puzzle Guide", "Racing Tips", "Farm Helper"};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.name)).getText().toString());
            ImageView ico = row.findViewById(R.id.ico);
            ImageView ico2 = row.findViewById(R.id.ico2);
            // Both images load in the background, so each row waits for both.
            TestSupport.await(() -> ico.getDrawable() != null && ico2.getDrawable() != null);
        }
        // Two to a row: the second entry sits beside the first, the third under it.
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());
        // A left above 0 puts the second entry in the other column; the third wraps back to column
        // 0, below the first.
        assertTrue(list.getChildAt(1).getLeft() > 0);
        assertEquals(0, list.getChildAt(2).getLeft());
        assertTrue(list.getChildAt(2).getTop() > list.getChildAt(0).getTop());
    }

    @Test
    public void tapZoomsCountsTowardTheInterstitialAndOpensTheLink() {
        // Ads on with no network provider and custom ads on, so the due interstitial is the ad
        // dialog.
        TestSupport.adsOn("none", "true");
        RecyclerView list = moreList();
        // The tab switch counted 1; this tap is the third count, so it shows the interstitial.
        SplashActivity.clickCount = 2;
        View row = list.getChildAt(1);

        row.performClick();

        // The zoom animation starts at the tap, while the count and the link wait for it to end.
        assertNotNull(row.getAnimation());
        Intent view = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://store.example/apps/racing-tips", view.getDataString());
        // A count back at 0 shows the interstitial fired on this tap, and its dialog is the latest
        // one.
        assertEquals(0, SplashActivity.clickCount);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aLinkNoInstalledAppOpensLeavesTheAppRunning() {
        RecyclerView list = moreList();
        // As on a device: a start that no activity answers throws ActivityNotFoundException.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Interval 3 with count 0, so this tap only raises the count to 1 and shows no
        // interstitial.
        SplashActivity.interstitialInterval = 3;
        SplashActivity.clickCount = 0;

        list.getChildAt(1).performClick();

        // The tap is counted when the zoom ends, just before the link is opened.
        TestSupport.await(() -> SplashActivity.clickCount == 1);
        // The test gets here only if the thrown start did not escape the tap handling, and no
        // started activity was recorded.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void moreAndPlayTabsToastAnErrorAnswer() {
        // Every fetch answers 500 until the next reset.
        ContentServer.failStatus = 500;
        // Tab 3 is selected so the Play page exists alongside More.
        MainActivity main = TestSupport.mainOnTab(3);

        // Guide, Tips, More and Play each fetch once, and each failure toasts once.
        TestSupport.await(() -> ShadowToast.shownToastCount() == 4);
        // The stand-in's 500 has no body, which Volley reports as a plain VolleyError.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("com.android.volley."));
        // Tabs 2 and 3 are More and Play.
        for (int tab = 2; tab < 4; tab++) {
            View list = main.pagerAdapter.fragments.get(tab).getView().findViewById(R.id.recyclerView);
            assertEquals(View.GONE, list.getVisibility());
        }
    }
}
