/*
 * Checks the Menu, a PolicyFragment on tab 4 of MainActivity. Its GDPR, privacy and safety buttons
 * each open an expanded bottom sheet with their text. Its rate button opens a sheet whose submit
 * either opens the store listing or only thanks. Every press is made while the house interstitial
 * is due, so open also checks that the press reset the tap count and showed the ad dialog, then
 * dismisses that dialog before returning the sheet.
 */
package com.cyrenia.guideelarabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrenia.guideelarabi.fragment.PolicyFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tag.after.school.mod.R;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTabTest {

    /**
     * Taken from the pager after setUp selects tab 4 and waits for its view.
     */
    PolicyFragment menu;
    /**
     * Wall-clock time of the submit tap, used to measure how long the sheet stays up.
     */
    long submittedAt;

    @Before
    public void setUp() {
        TestSupport.reset();
        menu = (PolicyFragment) TestSupport.mainOnTab(4).pagerAdapter.fragments.get(4);
    }

    /** Taps a Menu button when the interstitial is due; checks it showed; returns the new sheet. */
    BottomSheetDialog open(int button) {
        // The latest dialog before the tap, kept so the sheet this tap creates can be told apart
        // from any dialog shown earlier.
        Dialog before = ShadowDialog.getLatestDialog();
        TestSupport.interstitialDue();
        TestSupport.tapZoom(menu.rootView.findViewById(button));
        // Yields null while the latest dialog is still the old one, so await keeps idling the
        // looper.
        BottomSheetDialog sheet = TestSupport.await(() -> ShadowDialog.getLatestDialog() == before
                ? null : (BottomSheetDialog) ShadowDialog.getLatestDialog());
        // Count 2 plus this tap reaches the interval of 3, which shows the interstitial and resets
        // the count to 0.
        assertEquals(0, SplashActivity.clickCount);
        assertTrue(menu.adManager.dialog.isShowing());
        // Closed here so each sheet is used without the ad dialog over it.
        menu.adManager.dialog.dismiss();
        return sheet;
    }

    @Test
    public void gdprPrivacyAndSafetyOpenTheirSheetExpandedWithItsText() {
        int[][] cases = {{R.id.gdpr, R.string.gdpr_text}, {R.id.privacy, R.string.privacy_text},
                {R.id.safety, R.string.safety_text}};
        for (int[] c : cases) {
            BottomSheetDialog sheet = open(c[0]);
            // design_bottom_sheet is the material library's sheet container, and its first child
            // is expected to be the text view.
            ViewGroup body = sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet);

            // Each sheet must open fully expanded, not collapsed.
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getBehavior().getState());
            assertEquals(menu.getString(c[1]), ((TextView) body.getChildAt(0)).getText().toString());
            sheet.dismiss();
        }
    }

    /** Opens the rate sheet, sets the rating and taps submit. */
    BottomSheetDialog submit(float rating) {
        BottomSheetDialog sheet = open(R.id.rate);
        ((ScaleRatingBar) sheet.findViewById(R.id.simpleRatingBar)).setRating(rating);
        // Taken just before the tap, so the measured time covers the 200 ms zoom as well as the
        // close delay.
        submittedAt = System.currentTimeMillis();
        TestSupport.tapZoom(sheet.findViewById(R.id.rating));
        return sheet;
    }

    /** Submit and cancel are hidden at once; the sheet goes a second after the zoom ends. */
    void buttonsHideThenSheetCloses(BottomSheetDialog sheet) {
        assertEquals(View.GONE, sheet.findViewById(R.id.rating).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.cancel).getVisibility());
        assertTrue(sheet.isShowing());
        TestSupport.await(() -> !sheet.isShowing());
        // Only a lower bound of 1000 ms is checked, although the zoom adds 200 ms before the delay
        // starts.
        assertTrue(System.currentTimeMillis() - submittedAt >= 1000);
    }

    @Test
    public void ratingAboveTwoOpensTheStoreListing() {
        // A rating of 3 is above 2.
        BottomSheetDialog sheet = submit(3);

        Intent store = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.tag.after.school.mod",
                store.getDataString());
        buttonsHideThenSheetCloses(sheet);
    }

    @Test
    public void ratingOfTwoOnlyThanks() {
        // A rating of 2 is not above 2, so no store start may follow.
        BottomSheetDialog sheet = submit(2);

        TestSupport.await(() -> "Thank you for your support!".equals(ShadowToast.getTextOfLatestToast()));
        // null means no activity start was requested.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        buttonsHideThenSheetCloses(sheet);
    }
}
