/*
 * Hosts five fragments in a horizontal ViewPager2 under a TabLayout with five matching tabs, and
 * keeps the two in step both ways: picking a tab moves the pager and a swipe selects the tab. Each
 * tab selection also raises the app-wide SplashActivity.clickCount, and the one that brings it to
 * interstitialInterval shows an interstitial and resets it. A banner is shown on every start.
 */
package com.cyrenia.guideelarabi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrenia.guideelarabi.adapters.FragmentsAdapter;
import com.cyrenia.guideelarabi.controllers.ActivityHelper;
import com.cyrenia.guideelarabi.controllers.AdController;
import com.cyrenia.guideelarabi.fragment.ExtraFragment;
import com.cyrenia.guideelarabi.fragment.GamesFragment;
import com.cyrenia.guideelarabi.fragment.GuideFragment;
import com.cyrenia.guideelarabi.fragment.MoreFragment;
import com.cyrenia.guideelarabi.fragment.PolicyFragment;
import com.tag.after.school.mod.R;

public class MainActivity extends AppCompatActivity {

    public ViewPager2 viewPager;
    public TabLayout tabLayout;

    public FragmentsAdapter pagerAdapter;

    public AdController adManager;

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.init(this);

        setContentView(R.layout.activity_main);

        adManager = new AdController();


        viewPager = findViewById(R.id.vp);

        tabLayout = findViewById(R.id.tab_layout);

        pagerAdapter = new FragmentsAdapter(getSupportFragmentManager(), getLifecycle());

        // Order here sets the page index and must match the order of the tabs added below: 0
        // Guide, 1 Tips, 2 More, 3 Play, 4 Menu.
        pagerAdapter.addFragment(new GuideFragment());
        pagerAdapter.addFragment(new ExtraFragment());
        pagerAdapter.addFragment(new MoreFragment());
        pagerAdapter.addFragment(new GamesFragment());
        pagerAdapter.addFragment(new PolicyFragment());


        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        viewPager.setAdapter(pagerAdapter);

        // Tabs are added by hand rather than bound to the adapter, so tab i matches page i only
        // because both lists are built in the same order; a new page needs a tab at the same
        // index.
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText("Guide");
        tabLayout.addTab(tab1);


        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText("Tips");
        tabLayout.addTab(tab2);


        TabLayout.Tab tab3 = tabLayout.newTab();
        tab3.setText("More");
        tabLayout.addTab(tab3);


        TabLayout.Tab tab4 = tabLayout.newTab();
        tab4.setText("Play");
        tabLayout.addTab(tab4);


        TabLayout.Tab tab5 = tabLayout.newTab();
        tab5.setText("Menu");
        tabLayout.addTab(tab5);


        tabLayout.setTabIndicatorFullWidth(false);


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Equality is tested, not >=: with interstitialInterval 3 the count runs 1, 2, 3,
                // shows an ad and resets to 0. With an interval of 0 the count rises past it and
                // no interstitial is shown.
                viewPager.setCurrentItem(tab.getPosition());

                // Show an interstitial every time the switch count reaches the threshold
                SplashActivity.clickCount++;
                if (SplashActivity.clickCount == SplashActivity.interstitialInterval) {
                    adManager.showInterstitial(MainActivity.this, null);
                    SplashActivity.clickCount = 0;
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // A swipe selects a new tab, which fires onTabSelected, so swipes raise clickCount
                // like taps; its setCurrentItem then asks for the page already shown. A tab tap
                // comes back here as a reselection, which is empty, so it is counted once.
                tabLayout.selectTab(tabLayout.getTabAt(position), true);
            }
        });


    }

    @Override
    public final void onStart() {
        // Runs on every start, including on return from another activity, so the banner is
        // requested again each time.
        adManager.showBanner(MainActivity.this, findViewById(R.id.ad_frame_banner));
        super.onStart();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
