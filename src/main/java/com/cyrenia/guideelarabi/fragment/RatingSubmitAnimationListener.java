package com.cyrenia.guideelarabi.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tag.after.school.mod.R;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Handles rating submit animation events.
 */
public final class RatingSubmitAnimationListener implements Animation.AnimationListener {

    public final PolicyFragment fragment;
    public final ScaleRatingBar ratingBar;
    public final BottomSheetDialog dialog;

    public RatingSubmitAnimationListener(final PolicyFragment fragment, final ScaleRatingBar ratingBar,
                                         final BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        // Animation started
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // Handle rating submission
        if (ratingBar.getRating() > 2) {
            // The rating is a float, so 2.5 or 3 opens the store listing, while 2 or less only
            // shows the thank-you toast.
            try {
                // The listing address is built from the running package name, so it follows the
                // application id.
                fragment.startActivity(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + fragment.rootView.getContext()
                                        .getPackageName())));
            } catch (ActivityNotFoundException e) {
                // No installed app opens the listing, so the rating is thanked as a low one is.
                Toast.makeText(fragment.rootView.getContext(), "Thank you for your support!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.rootView.getContext(), "Thank you for your support!", Toast.LENGTH_SHORT).show();
        }
        // Hide rating UI elements
        dialog.findViewById(R.id.rating).setVisibility(View.GONE);
        // Both buttons are hidden, so the sheet cannot be submitted or cancelled again during the
        // wait before it closes.
        dialog.findViewById(R.id.cancel).setVisibility(View.GONE);

        // Dismiss the dialog after a delay
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs once, 1000 ms after the animation ends, on a new Timer created for
                // each submission, which is cancelled here so that its thread ends.
                dialog.dismiss();
                timer.cancel();
            }
        }, 1000);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
        // Animation repeated
    }
}
