/*
 * Lists linked entries as rows, each showing a name and the same image twice: once at a tiny load
 * size and once at full size. A tap goes to MoreClickListener along with the item, and that
 * listener animates the row. The animation listener then counts the tap toward an interstitial and
 * opens the item's link. The ad controller, context and activity are kept for those listeners;
 * this adapter places no native ads itself.
 */
package com.cyrenia.guideelarabi.adapters;

import android.annotation.SuppressLint;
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
import com.cyrenia.guideelarabi.items.MoreItem;
import com.tag.after.school.mod.R;

import java.util.List;

public final class MoreAdapter extends RecyclerView.Adapter {

    public AdController adManager;
    public List<MoreItem> items;

    public Context context;
    public Activity activity;

    public MoreAdapter(List<MoreItem> items, Context context, Activity activity) {
        this.adManager = new AdController();
        this.items = items;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MoreViewHolder viewHolder = (MoreViewHolder) holder;

        MoreItem item = items.get(position);

        viewHolder.name.setText(item.name);

        // sizeMultiplier(.009f) loads the image at 0.9% of the view's size, so a 200-pixel view
        // gets an image about 2 pixels wide (200 × 0.009 = 1.8) that is then stretched to fill it.
        Glide.with(context).load(item.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).sizeMultiplier(.009f)
                .into(viewHolder.icon);

        // The second view gets the same URL, loaded at its full target size.
        Glide.with(context).load(item.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(viewHolder.icon2);

        // The listener sits on the root LinearLayout, so a tap anywhere in the row opens the link.
        viewHolder.root.setOnClickListener(new MoreClickListener(this, item));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_item, parent, false);

        return new MoreViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class MoreViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView icon, icon2;

        public LinearLayout root;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            icon = itemView.findViewById(R.id.ico);
            icon2 = itemView.findViewById(R.id.ico2);
            root = itemView.findViewById(R.id.root);
        }


    }
}
