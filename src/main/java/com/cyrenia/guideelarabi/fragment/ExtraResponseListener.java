/*
 * Turns the shared document's "data" array into ContentItems for the Tips tab and shows them. It
 * writes the fragment's tipItems and recyclerView, so the fragment must have created both before
 * the request was queued. Each response that parses swaps in a new TipAdapter. Any JSON error is
 * printed and toasted, and the list keeps whatever state it had.
 */
package com.cyrenia.guideelarabi.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.cyrenia.guideelarabi.adapters.TipAdapter;
import com.cyrenia.guideelarabi.items.ContentItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles responses from server requests related to the ExtraFragment (the Tips tab).
 */
public final class ExtraResponseListener implements Response.Listener<JSONObject> {

    public final ExtraFragment fragment;
    public final View view;
    public final GridLayoutManager layoutManager;

    /**
     * Constructor for the ExtraResponseListener class.
     *
     * @param fragment       The ExtraFragment that initiated the request.
     * @param view           The view for user interactions.
     * @param layoutManager  The layout manager for the RecyclerView.
     */
    public ExtraResponseListener(final ExtraFragment fragment, final View view, final GridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.view = view;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // Clearing first means a repeat response replaces the list rather than appending to
            // it.
            fragment.tipItems.clear();
            // A missing "data" key throws JSONException and lands in the catch. The result is a
            // toast, and the list stays hidden.
            JSONArray jsonArray = response.getJSONArray("data");

            // Only the second half of the array is read: the entries GuideResponseListener leaves
            // out. For example, 7 entries load indices 3 to 6, and 1 entry loads index 0.
            for (int i = jsonArray.length() / 2; i < jsonArray.length(); i++) {
                // getJSONObject throws JSONException if an entry is not an object, which also ends
                // in the catch.
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                ContentItem contentItem = new ContentItem();
                // All nine keys are required. A missing one aborts the parse, and items added
                // before it stay in tipItems with no adapter set.
                contentItem.url = jsonObject.getString("url");
                contentItem.urlImg = jsonObject.getString("urlimg");
                contentItem.url2 = jsonObject.getString("url2");
                contentItem.url2Img = jsonObject.getString("url2img");
                contentItem.name = jsonObject.getString("name");
                contentItem.img1 = jsonObject.getString("img1");
                contentItem.img2 = jsonObject.getString("img2");
                contentItem.part1 = jsonObject.getString("part1");
                contentItem.part2 = jsonObject.getString("part2");
                fragment.tipItems.add(contentItem);
            }

            TipAdapter tipAdapter = new TipAdapter(fragment.tipItems, view.getContext(), fragment.getActivity());
            // Passing false asks swapAdapter not to recycle all of the views already shown,
            // leaving them to the new adapter.
            fragment.recyclerView.swapAdapter(tipAdapter, false);
            // The layout manager is attached only here. The list has none until the first response
            // that parses without error.
            fragment.recyclerView.setLayoutManager(layoutManager);
            // The list becomes visible only after both the adapter and the layout manager are set.
            fragment.recyclerView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            // The toast text is "e " followed by the exception's own text, so the user sees which
            // key or entry failed.
            Toast.makeText(view.getContext(), "e " + e, Toast.LENGTH_SHORT).show();
        }
    }
}
