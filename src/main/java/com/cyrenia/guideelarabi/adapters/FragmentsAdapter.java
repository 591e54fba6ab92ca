/*
 * Feeds a ViewPager2 from a list of fragment instances, which are kept in the order they were
 * added.
 */
package com.cyrenia.guideelarabi.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentsAdapter extends FragmentStateAdapter {

    public ArrayList<Fragment> fragments;

    public FragmentsAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);

        fragments = new ArrayList<>();
    }

    public final void addFragment(Fragment fragment) {
        // Pages follow the order of these calls: the first fragment added is page 0 and the second
        // is page 1.
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance itself and builds no new fragment, so position must be less
        // than the number of fragments added.
        return fragments.get(position);
    }


    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
