package com.cyrenia.guideelarabi.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.cyrenia.guideelarabi.adapters.ChapterAdapter;
import com.cyrenia.guideelarabi.items.ContentItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles responses from server requests related to the GuideFragment.
 */
public final class GuideResponseListener implements Response.Listener<JSONObject> {

    public final GuideFragment fragment;
    public final View view;
    public final GridLayoutManager layoutManager;

    /**
     * Constructor for the GuideResponseListener class.
     *
     * @param fragment       The GuideFragment that initiated the request.
     * @param view           The view for user interactions.
     * @param layoutManager  The layout manager for the RecyclerView.
     */
    public GuideResponseListener(final GuideFragment fragment, final View view, final GridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.view = view;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // Clear the GuideItems list and parse the received JSON response
            fragment.guideItems.clear();
            // A missing "data" key throws JSONException and lands in the catch. The result is a
            // toast, and the list stays hidden.
            JSONArray jsonArray = response.getJSONArray("data");

            // Only the first half of the array is read, rounding down. For example, 7 entries load
            // indices 0 to 2, and 1 entry loads none.
            for (int i = 0; i < (jsonArray.length() / 2); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // Parse JSON data and add items to the GuideItems list
                ContentItem contentItem = new ContentItem();
                // All nine keys are required. A missing one aborts the parse, and items added
                // before it stay in guideItems with no adapter set.
                contentItem.url = jsonObject.getString("url");
                contentItem.urlImg = jsonObject.getString("urlimg");
                contentItem.url2 = jsonObject.getString("url2");
                contentItem.url2Img = jsonObject.getString("url2img");
                contentItem.name = jsonObject.getString("name");
                contentItem.img1 = jsonObject.getString("img1");
                contentItem.img2 = jsonObject.getString("img2");
                contentItem.part1 = jsonObject.getString("part1");
                contentItem.part2 = jsonObject.getString("part2");
                fragment.guideItems.add(contentItem);
            }

            // Create and populate the RecyclerView with the GuideItems data
            ChapterAdapter guideRecyclerViewAdapter = new ChapterAdapter(fragment.guideItems, view.getContext(), fragment.getActivity());
            fragment.recyclerView.swapAdapter(guideRecyclerViewAdapter, false);
            // The layout manager is attached only here. The list has none until the first response
            // that parses without error.
            fragment.recyclerView.setLayoutManager(layoutManager);
            fragment.recyclerView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(view.getContext(), "e " + e, Toast.LENGTH_SHORT).show();
        }
    }
}
