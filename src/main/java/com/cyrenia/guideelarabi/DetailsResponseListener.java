/*
 * Fills the details screen from the item at a given position in the reply's "data" array. It sets
 * Prev and Next visibility from that position, writes the name and two text parts, loads images
 * with Glide, and wires the link, back and share buttons. The content is revealed by a
 * ShowContentRunnable posted two seconds later on the main looper. A missing key, or a position
 * outside the array, throws JSONException. The catch only shows a toast, so ShowContentRunnable is
 * never posted.
 */
package com.cyrenia.guideelarabi;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tag.after.school.mod.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DetailsResponseListener implements Response.Listener<JSONObject> {
    public final DetailsActivity activity;
    public final int position;

    public DetailsResponseListener(DetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(JSONObject response) {
        // display response
        try {
            // load data array
            JSONArray array = response.getJSONArray("data");
            // getting array index at
            JSONObject object = array.getJSONObject(position);

            // The first item hides Prev and the last hides Next. With 5 items, position 4 shows
            // Prev only and positions 1 to 3 show both; a lone item shows neither.
            if (position == 0) {
                this.activity.findViewById(R.id.prev).setVisibility(View.GONE);
                this.activity.findViewById(R.id.next).setVisibility(array.length() > 1 ? View.VISIBLE : View.GONE);
            } else if (position > 0 && position < array.length() -1) {
                this.activity.findViewById(R.id.prev).setVisibility(View.VISIBLE);
                this.activity.findViewById(R.id.next).setVisibility(View.VISIBLE);
            } else if (position == array.length() - 1) {
                this.activity.findViewById(R.id.prev).setVisibility(View.VISIBLE);
                this.activity.findViewById(R.id.next).setVisibility(View.GONE);
            }

            // get the values for the keys
            String url = object.getString("url");
            // All nine keys must be present, even with empty values. Reading any absent key throws
            // before the text and images below are set, though the Prev and Next visibility above
            // has already changed.
            String urlImage = object.getString("urlimg");
            String urlType2 = object.getString("url2");
            String urlImage2 = object.getString("url2img");
            String name = object.getString("name");
            String img1 = object.getString("img1");
            String img2 = object.getString("img2");
            String part1 = object.getString("part1");
            String part2 = object.getString("part2");

            activity.nameText.setText(name);
            activity.part1.setText(part1);
            activity.part2.setText(part2);

            // img1 is cached with DiskCacheStrategy.ALL, which keeps both the source data and the
            // decoded resource. The other three images cache only the decoded resource.
            Glide.with(activity)
                    .load(img1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(activity.img1);

            Glide.with(activity)
                    .load(img2)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(activity.img2);

            // An empty url hides its image. Visibility is set in both branches, so the result does
            // not depend on the view's earlier state.
            if ("".equals(url)) {
                this.activity.urlImg.setVisibility(View.GONE);
            } else {
                this.activity.urlImg.setVisibility(View.VISIBLE);
                Glide.with(activity)
                        .load(urlImage)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(activity.urlImg);
                activity.urlImg.setOnClickListener(
                        new DetailsItemClickListener(activity, url, 0));
            }

            if ("".equals(urlType2)) {
                this.activity.url2Img.setVisibility(View.GONE);
            } else {
                this.activity.url2Img.setVisibility(View.VISIBLE);
                Glide.with(activity)
                        .load(urlImage2)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(activity.url2Img);
                // LinkClickListener plays a zoom animation first. OpenLinkAnimationListener then
                // counts the tap toward the interstitial and opens urlType2 with an ACTION_VIEW
                // intent.
                activity.url2Img.setOnClickListener(
                        new LinkClickListener(activity, urlType2));
            }

            // back button
            activity.findViewById(R.id.finish).setOnClickListener(new DetailsFinishClickListener(this.activity));
            // share button
            activity.findViewById(R.id.share).setOnClickListener(new ShareClickListener(this.activity));

            // delay and show content
            new Handler(Looper.getMainLooper()).postDelayed(new ShowContentRunnable(this.activity), 2000);
        } catch (JSONException e) {
            // The exception is turned into a string as a whole, so the toast shows the exception
            // class name followed by its message.
            e.printStackTrace();
            // display a toast message to user when error occurs
            Toast.makeText(this.activity.getApplicationContext(), "" + e, Toast.LENGTH_SHORT).show();
        }
    }
}
