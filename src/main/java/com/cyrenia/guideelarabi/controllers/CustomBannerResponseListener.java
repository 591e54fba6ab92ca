/*
 * Fills the house interstitial from the custom-ad JSON in a set order. The close button is wired
 * first, then one entry is picked at random and its six strings are read. Texts, images and click
 * targets are set only once all six are present. Every view is looked up on the controller's
 * dialog, so that dialog must already exist, inflated with the custom_interstitial layout, when
 * the response arrives. Parse errors are printed and leave the dialog as inflated.
 */
package com.cyrenia.guideelarabi.controllers;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tag.after.school.mod.R;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley listener for the house interstitial. It picks one random entry from the response's
 * "custom" array and fills the custom_interstitial views of the controller's dialog, which
 * showInterstitial has already shown. The close button dismisses the dialog and runs the callback;
 * the root button and the large image open the entry's link.
 */
public final class CustomBannerResponseListener implements Response.Listener<JSONObject> {
    public final AdController adController;
    public final Activity activity;
    public final Runnable callback;

    public CustomBannerResponseListener(AdController controller, Activity activity, Runnable callback) {
        this.adController = controller;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onResponse(JSONObject jsonObject) {
        // The dialog cannot be cancelled, so the close button is wired before parsing: a bad entry
        // leaves the texts empty but the dialog can still be closed and the callback still runs.
        Button closeButton = adController.dialog.findViewById(R.id.close);
        closeButton.setOnClickListener(new AnimatedInterstitialClickListener(adController, activity, callback));
        // These are declared outside the inner try block but are used only inside it.
        String name;
        String title;
        String desc;
        String ico;
        String ico2;
        String link;
        try {
            // getJSONArray throws if "custom" is missing or is not an array. The outer catch then
            // prints the error, and every view except the close button stays as inflated.
            JSONArray array = jsonObject.getJSONArray("custom");
            int arrayLength = array.length();
            Random random = new Random();
            // nextInt needs a positive bound, so an empty "custom" array leaves the texts empty, as
            // a bad entry does; the close button wired above still closes the dialog.
            if (arrayLength == 0) {
                return;
            }
            // The pick is uniform over 0 to length minus 1. With 4 entries, each index from 0 to 3
            // comes up about a quarter of the time, so repeated shows can pick the same entry.
            int randomIndex = random.nextInt(arrayLength);

            try {
                JSONObject item = array.getJSONObject(randomIndex);
                // A missing key throws JSONException before any view is filled.
                name = item.getString("name");
                title = item.getString("title");
                desc = item.getString("description");
                ico = item.getString("ico");
                ico2 = item.getString("ico2");
                link = item.getString("link");

                // The views are looked up only after all six strings have been read successfully.
                TextView nameText = adController.dialog.findViewById(R.id.name);
                TextView titleText = adController.dialog.findViewById(R.id.title);
                TextView descText = adController.dialog.findViewById(R.id.description);
                ImageView iconImage = adController.dialog.findViewById(R.id.ico);
                ImageView bannerImage = adController.dialog.findViewById(R.id.ico2);
                Button rootButton = adController.dialog.findViewById(R.id.root);

                nameText.setText(name);
                titleText.setText(title);
                descText.setText(desc);
                // Glide is bound to the activity, so these loads follow its lifecycle.
                // DiskCacheStrategy.ALL caches both the source and the transformed image, so
                // showing the same entry again can read from disk.
                Glide.with(activity)
                        .load(ico)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iconImage);

                Glide.with(activity)
                        .load(ico2)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(bannerImage);
                // Both click targets get the same link but different listener types:
                // AnimatedJumpClickListener on the root button and AnimatedRedirectClickListener
                // on the large image.
                rootButton.setOnClickListener(new AnimatedJumpClickListener(adController, activity, link));
                bannerImage.setOnClickListener(new AnimatedRedirectClickListener(adController, activity, link));
            } catch (JSONException e) {
                // An entry that is not an object or lacks a key is only printed, so the dialog
                // keeps its inflated texts and images.
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
