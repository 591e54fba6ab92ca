/*
 * Shows the policy screen with four buttons: rate, GDPR, privacy and safety. Each button has a
 * click listener that plays a zoom animation. When the animation ends, a bottom sheet opens, and
 * adManager may show an interstitial.
 */
package com.cyrenia.guideelarabi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cyrenia.guideelarabi.controllers.AdController;
import com.tag.after.school.mod.R;

public class PolicyFragment extends Fragment {

    /**
     * Each fragment instance has one AdController, shared by all four animation listeners for the
     * interstitial.
     */
    public AdController adManager = new AdController();
    /**
     * Set in onCreateView. The listeners take their context from it, so it must not be read before
     * the view is created.
     */
    public View rootView;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_gdpr, container, false);
        rootView.findViewById(R.id.rate).setOnClickListener(new RateClickListener(this));
        rootView.findViewById(R.id.gdpr).setOnClickListener(new GdprClickListener(this));
        rootView.findViewById(R.id.privacy).setOnClickListener(new PrivacyClickListener(this));
        rootView.findViewById(R.id.safety).setOnClickListener(new SafetyClickListener(this));

        return rootView;
    }
}
