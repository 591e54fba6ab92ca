/*
 * Builds the more tab: a hidden two-column grid list and a GET for a remote JSON document.
 * MoreResponseListener turns the response into list items and then shows the list, and
 * MoreErrorListener reports a failure as a toast. That listener reads the public moreItems and
 * recyclerView fields, which are both set before the request is queued.
 */
package com.cyrenia.guideelarabi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cyrenia.guideelarabi.RequestQueueHolder;
import com.cyrenia.guideelarabi.items.MoreItem;
import com.tag.after.school.mod.R;

import java.util.ArrayList;

// More Tab
public class MoreFragment extends Fragment {

    public View rootView;
    public ArrayList<MoreItem> moreItems;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_more, container, false);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        // Two columns, and MoreSpanSizeLookup gives every item span 1, so items sit two to a row.
        // For example, position 5 lands in the third row, second column.
        GridLayoutManager layoutManager = new GridLayoutManager(rootView.getContext(), 2);
        layoutManager.setSpanSizeLookup(new MoreSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setVisibility(View.GONE);


        String url = "https://content.example/Apps/main/tag-school/school.json";
        // A fresh list for each view creation; the listener empties it again before filling it.
        moreItems = new ArrayList<>();

        RequestQueue requestQueue = RequestQueueHolder.get(rootView.getContext());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new MoreResponseListener(this, rootView), new MoreErrorListener(rootView));
        requestQueue.add(request);

        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
