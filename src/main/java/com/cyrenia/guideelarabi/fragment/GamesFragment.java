/*
 * Builds the games tab: it inflates the layout, sets up a hidden single-column grid list, and
 * queues a GET for a remote JSON document. The response goes to GamesResponseListener, which
 * receives this fragment and its root view, and a failure goes to GamesErrorListener. The request
 * is queued only after the list and its field are set up, so both exist before any reply can
 * arrive.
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
import com.cyrenia.guideelarabi.items.GameItem;
import com.tag.after.school.mod.R;

import java.util.ArrayList;

// Games Tab
public class GamesFragment extends Fragment {

    public View rootView;
    /**
     * A new empty list is created here before the request is queued, so each view creation starts
     * from an empty list.
     */
    public ArrayList<GameItem> gameItems;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_games, container, false);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // One column, with GamesSpanSizeLookup giving every item span 1, puts one item on each
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(rootView.getContext(), 1);
        layoutManager.setSpanSizeLookup(new GamesSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // The list stays hidden until GamesResponseListener fills it and makes it visible.
        recyclerView.setVisibility(View.GONE);

        String url = "https://content.example/Apps/main/tag-school/school.json";
        gameItems = new ArrayList<>();

        // A new request is made every time the view is created, so the document is fetched again
        // on each recreation, through the app's one queue.
        RequestQueue requestQueue = RequestQueueHolder.get(rootView.getContext());
        // The fragment and rootView are passed in so the listeners can reach the fragment's fields
        // and a context. Both listeners run only after onCreateView has returned rootView.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new GamesResponseListener(this, rootView), new GamesErrorListener(rootView));
        requestQueue.add(request);
        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
