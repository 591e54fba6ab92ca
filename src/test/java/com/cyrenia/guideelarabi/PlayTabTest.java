/*
 * Follows a game from the Play tab to the screen that runs it. GamesFragment on tab 3 lists the
 * served games, and a card tap starts GameActivity with the game's fields. Its Play button starts
 * PlayActivity with the game's link and orientation, and PlayActivity loads that link in a
 * WebView. Robolectric only records starts, so the helpers chain gameList, tapGame, game and play,
 * each building the next activity from the intent the previous one requested. Ad behaviour depends
 * on SplashActivity's static settings, which a test sets before building.
 */
package com.cyrenia.guideelarabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrenia.guideelarabi.fragment.GamesFragment;
import com.tag.after.school.mod.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTabTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Opens the Play tab and waits until its list shows. */
    private static RecyclerView gameList() {
        GamesFragment games = (GamesFragment) TestSupport.mainOnTab(3).pagerAdapter.fragments.get(3);
        // Visible means the games fetch has answered.
        return TestSupport.await(() -> games.recyclerView.getVisibility() == View.VISIBLE ? games.recyclerView : null);
    }

    /** Taps the game card of that row and returns the start it asks for. */
    private static Intent tapGame(int row) {
        gameList().getChildAt(row).findViewById(R.id.cardViewContent).performClick();
        return TestSupport.nextStarted();
    }

    /** The game screen the row's tap opens. */
    private static GameActivity game(int row) {
        // setup takes the activity through create, start and resume as if the recorded intent had
        // launched it.
        return Robolectric.buildActivity(GameActivity.class, tapGame(row)).setup().get();
    }

    /** The play screen that Play on the row's game screen opens. */
    private static PlayActivity play(int row) {
        game(row).playButton.performClick();
        // Play's request becomes the intent the play screen is built with.
        return Robolectric.buildActivity(PlayActivity.class, TestSupport.nextStarted()).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEveryGameWithAnAdFrameOnEveryThirdRowAndOpensItsGameScreen() {
        TestSupport.adsOn("max", "false");
        RecyclerView list = gameList();

        // The served document holds four games.
        assertEquals(4, list.getChildCount());
        String[][] games = {{"Block Runner", "Arcade"}, {"Word Hunt", "Puzzle"}, {"Sky Jump", "Action"}, {"Kart Rush", "Racing"}};
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            assertEquals(games[i][0], text(row, R.id.name));
            assertEquals(games[i][1], text(row, R.id.cat));
            ImageView ico = row.findViewById(R.id.ico);
            ImageView ico2 = row.findViewById(R.id.ico2);
            TestSupport.await(() -> ico.getDrawable() != null && ico2.getDrawable() != null);
            // i % 3 == 0 shows the frame on rows 0 and 3 and hides it on rows 1 and 2.
            assertEquals(i % 3 == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.frame_native).getVisibility());
        }

        list.getChildAt(1).findViewById(R.id.cardViewContent).performClick();

        Intent open = TestSupport.nextStarted();
        assertEquals(GameActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Word Hunt", open.getStringExtra("name"));
    }

    @Test
    public void gameScreenShowsTheGameAndPlayOpensThePlayScreen() {
        GameActivity game = game(0);

        assertEquals("Block Runner", game.nameText.getText().toString());
        assertEquals("Arcade", game.categoryText.getText().toString());
        assertEquals("12K Installs", game.installsText.getText().toString());
        // Compared with a tolerance of 0.01, since the rating is a float.
        assertEquals(4.2f, game.ratingBar.getRating(), 0.01f);
        TestSupport.await(() -> game.iconImage.getDrawable() != null);

        game.playButton.performClick();

        Intent play = TestSupport.nextStarted();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://games.example/play/block-runner", play.getStringExtra("link"));
        // The orientation travels as the string "0", not as an int.
        assertEquals("0", play.getStringExtra("orientation"));
    }

    @Test
    public void playScreenLoadsTheLinkInLandscapeAndBackFinishesWhenTheInterstitialCloses() {
        // Ads on with no network provider and custom ads on, so Back shows the ad dialog.
        TestSupport.adsOn("none", "true");
        PlayActivity play = play(0);

        // getLastLoadedUrl reports the URL the WebView was last asked to load.
        assertEquals("https://games.example/play/block-runner", shadowOf(play.webView).getLastLoadedUrl());
        assertTrue(play.webView.getSettings().getJavaScriptEnabled());
        // Orientation "0" gives landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());

        // With an ad due, Back shows the dialog instead of finishing.
        play.onBackPressed();

        assertTrue(play.adManager.dialog.isShowing());
        View close = play.adManager.dialog.findViewById(R.id.close);
        // The close button gets its listener after the dialog shows, so the test waits for it
        // before clicking.
        TestSupport.await(close::hasOnClickListeners);
        assertFalse(play.isFinishing());
        close.performClick();
        // Closing the dialog is what finishes the activity.
        TestSupport.await(play::isFinishing);
        assertFalse(play.adManager.dialog.isShowing());

        // With no ads at all nothing shows, and Back finishes at once.
        SplashActivity.adsEnabled = "false";
        SplashActivity.customAdsEnabled = "false";
        PlayActivity plain = play(0);
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
    }

    @Test
    public void anyOrientationButZeroIsPortrait() {
        // Game row 1 is served with a nonzero orientation, so portrait is requested.
        PlayActivity play = play(1);

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());
    }
}
