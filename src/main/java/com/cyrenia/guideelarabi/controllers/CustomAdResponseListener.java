/*
 * Turns the custom-ad JSON into a house ad. It picks one random entry of the "custom" array, fills
 * the custom_native layout with its texts and two images loaded by Glide, and replaces everything
 * in the container with it. Clicks on the button go through AnimatedOpenClickListener with the
 * entry's link.
 */
package com.cyrenia.guideelarabi.controllers;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tag.after.school.mod.R;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CustomAdResponseListener implements Response.Listener {
    public final AdController adController;
    public final Activity activity;
    public final FrameLayout container;

    public CustomAdResponseListener(AdController controller, Activity activity, FrameLayout container) {
        this.adController = controller;
        this.activity = activity;
        this.container = container;
    }
    @Override
    public final void onResponse(Object response) {
        // JsonObjectRequest delivers a JSONObject, so the cast holds for the requests that use
        // this listener.
        JSONObject jsonObject = (JSONObject) response;
        String name;
        String title;
        String desc;
        String ico;
        String ico2;
        String link;
        try {
            // A missing "custom" key, or a value that is not an array, throws JSONException, which
            // the outer catch logs, leaving the container untouched.
            JSONArray array = jsonObject.getJSONArray("custom");
            int arrayLength = array.length();
            Random random = new Random();
            // nextInt needs a positive bound, so an empty "custom" array leaves the container as it
            // is. With 3 entries, the index is 0, 1 or 2.
            if (arrayLength == 0) {
                return;
            }
            int randomIndex = random.nextInt(arrayLength);

            try {
                // If any of the six keys is missing, the inner catch logs it before anything is
                // added to the container.
                JSONObject item = array.getJSONObject(randomIndex);
                name = item.getString("name");
                title = item.getString("title");
                desc = item.getString("description");
                ico = item.getString("ico");
                ico2 = item.getString("ico2");
                link = item.getString("link");

                // These params are needed because the layout is inflated with no root, so its own
                // layout params are not applied.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                final LinearLayout bannerLayout = (LinearLayout) (activity.getLayoutInflater().inflate(R.layout.custom_native, null));
                TextView nameText = bannerLayout.findViewById(R.id.name);
                TextView descText = bannerLayout.findViewById(R.id.description);
                TextView titleText = bannerLayout.findViewById(R.id.title);
                ImageView iconImage = bannerLayout.findViewById(R.id.ico);
                ImageView bannerImage = bannerLayout.findViewById(R.id.ico2);
                // The R.id.root view is a Button, and it carries the click handling.
                Button rootLayout = bannerLayout.findViewById(R.id.root);

                nameText.setText(name);
                titleText.setText(title);
                descText.setText(desc);
                // Glide loads both images asynchronously, so the layout is added before they
                // arrive; DiskCacheStrategy.ALL caches the source and the resized image on disk.
                Glide.with(activity)
                        .load(ico)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iconImage);

                Glide.with(activity)
                        .load(ico2)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(bannerImage);
                rootLayout.setOnClickListener(new AnimatedOpenClickListener(adController, activity, link));
                // Clearing first removes any network ad already in the container, such as a FAN or
                // AdMob banner added before this response.
                container.removeAllViews();

                container.addView(bannerLayout, 0, layoutParams);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
