/*
 * Shows content items as tip rows with each item's name, its first part text and its first image.
 * A tap goes to TipClickListener along with the item, and that listener animates the row.
 * TipAnimationListener then counts the tap toward an interstitial and opens DetailsActivity with
 * the item's fields. The ad controller, context and activity are kept only for those listeners,
 * and these rows get no native ad.
 */
package com.cyrenia.guideelarabi.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrenia.guideelarabi.controllers.AdController;
import com.cyrenia.guideelarabi.items.ContentItem;
import com.tag.after.school.mod.R;

import java.util.ArrayList;

public final class TipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AdController adManager;
    public ArrayList<ContentItem> items;
    public Context context;
    public Activity activity;

    public TipAdapter(ArrayList<ContentItem> items, Context context, Activity activity) {
        this.adManager = new AdController();
        this.items = items;
        this.context = context;
        this.activity = activity;
    }


    @Override
    public final int getItemViewType(int position) {
        // Each position becomes its own view type, so a holder is reused only for the position it
        // was first created for.
        return position;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ContentItem item = items.get(position);
        TipViewHolder viewHolder = (TipViewHolder) holder;

        viewHolder.name.setText(item.name);
        // The view named chapter shows the part1 text here, not a numbered label as in
        // ChapterAdapter.
        viewHolder.chapter.setText(item.part1);

        Glide.with(context).load(item.img1).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.image);

        // The listener captures the item itself, so the details screen gets this entry's fields
        // rather than a position.
        viewHolder.root.setOnClickListener(new TipClickListener(this, item));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tips_item, parent, false);

        return new TipViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class TipViewHolder extends RecyclerView.ViewHolder {
        public TextView chapter;
        public TextView name;
        public ImageView image;

        public LinearLayout root;

        public TipViewHolder(@NonNull View itemView) {
            super(itemView);

            chapter = itemView.findViewById(R.id.chapter);
            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.img);

            root = itemView.findViewById(R.id.root);
        }
    }
}
