/*
 * Builds the guide tab in two steps: onCreateView only inflates the layout, and onViewCreated
 * finds the list, hides it and queues a GET for a remote JSON document. Unlike the other tabs, the
 * grid layout manager is not attached here. It is handed to GuideResponseListener, which attaches
 * it together with the adapter once the data has parsed. A failed request goes to
 * MoreErrorListener.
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

// Guide Tab
public class GuideFragment extends Fragment {


    public ArrayList<ContentItem> guideItems;
    public RecyclerView recyclerView;


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // One column and no span lookup. The manager is attached only in GuideResponseListener, so
        // the list has no layout manager until a response parses.
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setVisibility(View.GONE);

        String url = "https://content.example/Apps/main/tag-school/school.json";
        // Assigned before the request is queued, because the response listener clears this list
        // and then fills it.
        guideItems = new ArrayList<>();

        RequestQueue requestQueue = RequestQueueHolder.get(view.getContext());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new GuideResponseListener(this, view, layoutManager), new MoreErrorListener(view));
        requestQueue.add(request);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
