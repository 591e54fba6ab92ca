package com.cyrenia.guideelarabi.fragment;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.cyrenia.guideelarabi.adapters.MoreAdapter;
import com.cyrenia.guideelarabi.items.MoreItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles responses from server requests related to the MoreFragment.
 */
public final class MoreResponseListener implements Response.Listener<JSONObject> {

    public final MoreFragment fragment;
    public final View view;

    /**
     * Constructor for the MoreResponseListener class.
     *
     * @param fragment The MoreFragment that initiated the request.
     * @param view     The view for user interactions.
     */
    public MoreResponseListener(final MoreFragment fragment, final View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onResponse(final JSONObject response) {
        try {
            // Clear the MoreItems list and parse the received JSON response
            fragment.moreItems.clear();
            // A missing "more" key throws JSONException, and the result is a toast with the list
            // still hidden.
            final JSONArray jsonArray = response.getJSONArray("more");
            // Every entry is read, unlike in the Guide tab.
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Parse JSON data and add items to the MoreItems list
                final MoreItem more = new MoreItem();
                // The keys name, ico and link are required. A missing one aborts the parse,
                // leaving the earlier items in moreItems but no adapter set.
                more.name = jsonObject.getString("name");
                more.imageUrl = jsonObject.getString("ico");
                more.link = jsonObject.getString("link");
                fragment.moreItems.add(more);
            }
            // Create and populate the RecyclerView with the MoreItems data
            final MoreAdapter moreRecyclerViewAdapter = new MoreAdapter(fragment.moreItems, view.getContext(), fragment.getActivity());
            // Each response builds a new adapter, which replaces any earlier one.
            fragment.recyclerView.setAdapter(moreRecyclerViewAdapter);
            fragment.recyclerView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(view.getContext(), "e " + e, Toast.LENGTH_SHORT).show();
        }
    }
}
