package com.cyrenia.guideelarabi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void splashReadsTheConfigAndOpensMain() {
        Robolectric.buildActivity(SplashActivity.class).setup();

        Intent next = TestSupport.nextStarted();

        assertEquals(3, SplashActivity.tabSwitchThreshold);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
