/*
 * Shows content items as chapter cards in a RecyclerView. Each card gets the item's name, a
 * numbered chapter label and its first image, and every third row also gets a native ad frame. A
 * tap goes to ChapterClickListener along with the bound view holder, and that listener plays a
 * zoom animation. ChapterAnimationListener then counts the tap toward an interstitial and opens
 * DetailsActivity with the holder's adapter position. The listeners read this adapter's ad
 * controller, context and activity, so these must stay set while the list is shown.
 */
package com.cyrenia.guideelarabi.adapters;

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
import com.cyrenia.guideelarabi.items.ContentItem;
import com.tag.after.school.mod.R;

import java.text.MessageFormat;
import java.util.ArrayList;

public final class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created once per adapter and shared with the click and animation listeners, which use it to
     * show interstitials.
     */
    public AdController adManager;
    public ArrayList<ContentItem> items;
    public Context context;
    public Activity activity;

    /**
     * Holds whichever holder was bound most recently; each bind overwrites it, so it does not
     * track any one row.
     */
    public ChapterViewHolder holder;

    public ChapterAdapter(ArrayList<ContentItem> items, Context context, Activity activity) {
        this.adManager = new AdController();

        this.items = items;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the position it was made for; the holder made for row 4 never shows row 7.
        return position;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentItem item = items.get(position);
        this.holder = (ChapterViewHolder) holder;

        if (!items.isEmpty()) {
            this.holder.name.setText(item.name);
            // Produces "<app_title> N", N being the row's number (position + 1).
            String chapter = MessageFormat.format("{0} {1}", context.getResources().getString(R.string.app_title), position + 1);
            this.holder.chapter.setText(chapter);

            // DiskCacheStrategy.RESOURCE keeps the decoded, resized image on disk rather than the
            // downloaded source data.
            Glide.with(context).load(item.img1).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(this.holder.image);

            // Every third item shows a native ad
            if (position % 3 == 0) {
                // Positions 0, 3 and 6 match, which are the cards labelled 1, 4 and 7.
                this.holder.nativeAdFrame.setVisibility(View.VISIBLE);
                adManager.showNativeAd(activity, this.holder.nativeAdFrame);
            } else {
                this.holder.nativeAdFrame.setVisibility(View.GONE);
            }

            // The listener gets the holder rather than the position, so the position is read only
            // when the animation ends.
            this.holder.cardView.setOnClickListener(new ChapterClickListener(this, holder));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies guide_item's layout params and leaves
        // attaching the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_item, parent, false);

        return new ChapterViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the card's views once per inflated layout, so binding does not repeat findViewById
     * calls.
     */
    public static final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout nativeAdFrame;
        public TextView chapter;
        public TextView name;
        public ImageView image;
        public CardView cardView;

        public ChapterViewHolder(@NonNull View itemView) {
            super(itemView);

            nativeAdFrame = itemView.findViewById(R.id.frame_native);
            chapter = itemView.findViewById(R.id.chapter);
            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.img);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }
}
