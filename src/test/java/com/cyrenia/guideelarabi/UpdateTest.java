/*
 * Switches on the update flag in the served config. It checks that SplashActivity then sends the
 * user to UpdateActivity with the update link instead of carrying on, and that the update button
 * opens that link.
 */
package com.cyrenia.guideelarabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.tag.after.school.mod.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Test
    public void anUpdateConfigOpensTheUpdateScreenWhoseButtonOpensTheLink() throws Exception {
        TestSupport.reset();
        JSONObject document = TestSupport.served();
        // The flag is set as the string "true", the same form the other config values take.
        document.getJSONArray("config").getJSONObject(0).put("activate_update_app", "true");
        // Must be in place before SplashActivity fetches the config.
        ContentServer.document = document.toString();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent update = TestSupport.nextStarted();

        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("https://store.example/apps/tag-school", update.getStringExtra("update_link"));
        // The splash finishes instead of going on to MainActivity.
        assertTrue(splash.isFinishing());

        UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
        screen.findViewById(R.id.update).performClick();
        Intent open = TestSupport.nextStarted();

        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Compared as a Uri, since the start carries the link as its data.
        assertEquals(Uri.parse("https://store.example/apps/tag-school"), open.getData());
    }
}
