/*
 * Fills GamesFragment's gameItems from the "games" array of a JSON response and shows them through
 * a new GameAdapter. Every entry is read in order, with no split, and the fragment has already set
 * the recyclerView's layout manager. JSON errors are printed and toasted, and the list stays as it
 * was.
 */
package com.cyrenia.guideelarabi.fragment;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.cyrenia.guideelarabi.adapters.GameAdapter;
import com.cyrenia.guideelarabi.items.GameItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles responses from server requests related to the GamesFragment.
 */
public final class GamesResponseListener implements Response.Listener<JSONObject> {

    public final GamesFragment fragment;
    public final View view;

    /**
     * Constructor for the GamesResponseListener class.
     *
     * @param fragment The GamesFragment that initiated the request.
     * @param view     The view for user interactions.
     */
    public GamesResponseListener(final GamesFragment fragment, final View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onResponse(final JSONObject response) {
        try {
            // Clearing first makes a repeated response replace the items instead of adding to
            // them.
            fragment.gameItems.clear();
            // A missing "games" key throws JSONException, and the result is a toast with the list
            // still hidden.
            final JSONArray jsonArray = response.getJSONArray("games");
            // An empty array still builds an adapter with no items and shows the list.
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                final GameItem game = new GameItem();
                // The keys name, link, ico, cat and orientation are required. A missing one aborts
                // the parse, leaving the earlier items in gameItems but no adapter set.
                game.name = jsonObject.getString("name");
                game.link = jsonObject.getString("link");
                game.icon = jsonObject.getString("ico");
                game.category = jsonObject.getString("cat");
                game.orientation = jsonObject.getString("orientation");
                fragment.gameItems.add(game);
            }
            // Each response builds a new adapter, which replaces any earlier one. GamesFragment
            // has already set the layout manager.
            final GameAdapter gameAdapter = new GameAdapter(fragment.gameItems, view.getContext(), fragment.getActivity());
            // Unlike the swapAdapter call in the Tips tab, setAdapter recycles the old adapter's
            // views.
            fragment.recyclerView.setAdapter(gameAdapter);
            fragment.recyclerView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            // The toast shows "e " followed by the exception's text.
            Toast.makeText(view.getContext(), "e " + e, Toast.LENGTH_SHORT).show();
        }
    }
}
