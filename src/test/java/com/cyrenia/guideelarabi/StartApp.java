/*
 * Runs the real start path once and reports it as printed text instead of assertions.
 * SplashActivity is set up and its requested start is taken. That same intent then builds
 * MainActivity, whose tab titles are joined with commas.
 */
package com.cyrenia.guideelarabi;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (mvn test -Dtest=StartApp): launches SplashActivity against the
 * content server stand-in and prints the screen it reaches and that screen's tab titles.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        TestSupport.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits through the splash flow until it requests the next screen.
        Intent next = TestSupport.nextStarted();
        System.out.println("Reached: " + next.getComponent().getShortClassName());

        // Built from the splash's own intent, so any extras it set reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < main.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = main.tabLayout.getTabAt(i);
            // No separator goes before the first title.
            tabs.append(i == 0 ? "" : ", ").append(tab.getText());
        }
        System.out.println("Tabs: " + tabs);
    }
}
