/*
 * Covers WallActivity, started with a photo extra that points at an image ContentServer serves.
 * The tests check that the activity is declared in the manifest and shows the photo, and what its
 * close, share, wallpaper and save buttons do. NATIVE graphics mode makes decoded bitmaps hold
 * real pixels, so the photo's colour can be checked.
 */
package com.cyrenia.guideelarabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.tag.after.school.mod.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, to see the photo's colour
public class WallTest {

    /**
     * Built afresh before each test with the same photo extra.
     */
    WallActivity wall;

    @Before
    public void setUp() {
        TestSupport.reset();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WallActivity.class)
                .putExtra("photo", "https://content.example/img/a.png");
        wall = Robolectric.buildActivity(WallActivity.class, start).setup().get();
    }

    @Test
    public void isRegisteredAndLoadsThePhoto() throws Exception {
        // Throws NameNotFoundException when the manifest lacks the activity.
        wall.getPackageManager().getActivityInfo(wall.getComponentName(), 0);

        ImageView image = wall.findViewById(R.id.image);
        BitmapDrawable photo = (BitmapDrawable) TestSupport.await(image::getDrawable);
        // a.png is plain red (220, 40, 40).
        assertEquals(Color.rgb(220, 40, 40), photo.getBitmap().getPixel(8, 8));
    }

    @Test
    public void closeFinishes() {
        TestSupport.tapZoom(wall.findViewById(R.id.close));

        TestSupport.await(wall::isFinishing);
        // fade_out is passed as the enter animation of the closing transition.
        assertEquals(R.anim.fade_out, shadowOf(wall).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void shareOpensTheChooserWithTheStoreLink() {
        TestSupport.tapZoom(wall.findViewById(R.id.share));

        Intent chooser = TestSupport.nextStarted();
        // The send intent is wrapped inside the chooser as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Welcome to our amazing app :\n"
                + "https://play.google.com/store/apps/details?id=com.tag.after.school.mod",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void wallpaperAndSaveCountTowardTheInterstitial() {
        // Both buttons go through the same due-interstitial check, each starting again from count
        // 2.
        for (int button : new int[] {R.id.wallpaper, R.id.save}) {
            TestSupport.interstitialDue();
            TestSupport.tapZoom(wall.findViewById(button));

            // The count resets when the zoom ends, so the test waits for it.
            TestSupport.await(() -> SplashActivity.clickCount == 0);
            assertTrue(wall.adManager.dialog.isShowing());
            // Dismissed so the next button's dialog is a fresh showing.
            wall.adManager.dialog.dismiss();
        }
    }
}
