/*
 * Builds the Tips tab. It reuses the Guide layout, hides the list, and queues one GET for the
 * shared JSON document on the app-wide request queue. ExtraResponseListener then fills tipItems
 * from the second half of the "data" array, attaches a new adapter and the one-column grid manager
 * made here, and shows the list. Errors go to MoreErrorListener. The fetch runs on every
 * onViewCreated, so a recreated view requests the document again.
 */
package com.cyrenia.guideelarabi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cyrenia.guideelarabi.RequestQueueHolder;
import com.cyrenia.guideelarabi.items.ContentItem;
import com.tag.after.school.mod.R;

import java.util.ArrayList;

// Tips Tab: the entries of "data" that the Guide tab leaves out
public class ExtraFragment extends Fragment {

    public ArrayList<ContentItem> tipItems;
    public RecyclerView recyclerView;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The Guide tab's layout serves here too: all this tab needs is its recyclerView.
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        // A fixed size lets the list skip measuring itself again when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        // The layout manager is attached by ExtraResponseListener after a successful parse.
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        // With nested scrolling off, the list does not pass its scroll events to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        // The list stays hidden until ExtraResponseListener fills it and makes it visible.
        recyclerView.setVisibility(View.GONE);

        // The Guide tab fetches this same document and lists its first half.
        String url = "https://content.example/Apps/main/tag-school/school.json";
        // tipItems must exist before the request is queued, because the response listener clears
        // and fills it.
        tipItems = new ArrayList<>();

        RequestQueue requestQueue = RequestQueueHolder.get(view.getContext());
        // The listener receives the view and the one-column layout manager so that it can attach
        // both only once a parse succeeds.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new ExtraResponseListener(this, view, layoutManager), new MoreErrorListener(view));
        requestQueue.add(request);
    }
}
