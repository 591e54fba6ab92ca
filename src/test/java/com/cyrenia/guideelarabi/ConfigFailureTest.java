/*
 * Checks that SplashActivity still starts MainActivity when the config cannot be read. One case
 * drops custom_banner from the config entry, and the other makes the server fail every request.
 * Each case checks the latest toast, then builds MainActivity from the started intent and counts
 * five tabs.
 */
package com.cyrenia.guideelarabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import contentserver.ContentServer;

/** A launch whose config fails still reaches MainActivity, which shows its tabs without the settings. */
@RunWith(RobolectricTestRunner.class)
public class ConfigFailureTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void aConfigLackingAKeyToastsAndOpensMain() throws Exception {
        JSONObject document = TestSupport.served();
        // Only the first config entry loses its key, and the toast then carries the JSONException
        // message.
        document.getJSONArray("config").getJSONObject(0).remove("custom_banner");
        ContentServer.document = document.toString();

        Intent next = launch();
        assertEquals("e No value for custom_banner", ShadowToast.getTextOfLatestToast());
        assertMainOpensWithTabs(next);
    }

    @Test
    public void aRequestErrorToastsAndOpensMain() {
        ContentServer.failStatus = 500;

        Intent next = launch();
        // A request error toasts text that starts with "error "; the rest of the text depends on
        // the Volley error.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("error "));
        assertMainOpensWithTabs(next);
    }

    private static Intent launch() {
        // setup runs the splash through resume, which sends the config request whose outcome
        // starts the next screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return TestSupport.nextStarted();
    }

    private static void assertMainOpensWithTabs(Intent next) {
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(5, main.tabLayout.getTabCount());
    }
}
