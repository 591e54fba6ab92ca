/*
 * Binds game entries into cards in a RecyclerView, showing each entry's name and category and its
 * icon twice, with a native ad frame on every third row. A tap goes to GameClickListener along
 * with the item itself, and that listener animates the card. GameAnimationListener then counts the
 * tap toward an interstitial and opens GameActivity with the item's fields. Those listeners read
 * this adapter's ad controller, context and activity.
 */
package com.cyrenia.guideelarabi.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrenia.guideelarabi.controllers.AdController;
import com.cyrenia.guideelarabi.items.GameItem;
import com.tag.after.school.mod.R;

import java.util.List;

/**
 * No getItemViewType override, so all rows share one view type and holders are recycled across
 * positions.
 */
public final class GameAdapter extends RecyclerView.Adapter {
    public AdController adManager;
    public List<GameItem> items;
    public Context context;
    public Activity activity;

    public GameAdapter(List<GameItem> items, Context context, Activity activity) {
        this.adManager = new AdController();
        this.items = items;
        this.context = context;
        this.activity = activity;
    }


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only ever creates GameViewHolder.
        GameViewHolder viewHolder = (GameViewHolder) holder;

        GameItem item = items.get(position);

        viewHolder.name.setText(item.name);
        viewHolder.category.setText(item.category);

        // Every third item shows a native ad
        if (position % 3 == 0) {
            // Positions 0, 3 and 6 match, which are the first, fourth and seventh cards.
            viewHolder.nativeAdFrame.setVisibility(View.VISIBLE);
            adManager.showNativeAd(activity, viewHolder.nativeAdFrame);
        } else {
            // A recycled holder that showed an ad at position 3 can be rebound to position 4;
            // without this line its ad frame would stay visible.
            viewHolder.nativeAdFrame.setVisibility(View.GONE);
        }


        Glide.with(context).load(item.icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.icon);
        // Both image views load the same icon URL.
        Glide.with(context).load(item.icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.icon2);

        // The listener captures the item rather than the position, so the tap opens the entry
        // bound here even if the list changes later.
        viewHolder.cardView.setOnClickListener(new GameClickListener(this, item));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_item, parent, false);

        return new GameViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class GameViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView category;
        public TextView name;

        public ImageView icon;
        public ImageView icon2;

        public FrameLayout nativeAdFrame;

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cardViewContent);

            category = itemView.findViewById(R.id.cat);
            name = itemView.findViewById(R.id.name);

            icon = itemView.findViewById(R.id.ico);
            icon2 = itemView.findViewById(R.id.ico2);

            nativeAdFrame = itemView.findViewById(R.id.frame_native);
        }
    }


}
