/*
 * Shows one game's name, category, install count, rating and icon from the launching intent's
 * extras, and gives the whole extras bundle to PlayClickListener for the play button.
 */
package com.cyrenia.guideelarabi;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrenia.guideelarabi.controllers.ActivityHelper;
import com.tag.after.school.mod.R;

public class GameActivity extends AppCompatActivity {

    public RatingBar ratingBar;
    public TextView playButton;

    public ImageView bgImage, iconImage;

    public TextView nameText, categoryText, installsText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.init(this);

        setContentView(R.layout.activity_game);

        ratingBar = findViewById(R.id.rate);
        playButton = findViewById(R.id.play);
        bgImage = findViewById(R.id.bg);
        iconImage = findViewById(R.id.ico);
        nameText = findViewById(R.id.name);
        categoryText = findViewById(R.id.cat);
        installsText = findViewById(R.id.installs);

        // getExtras returns null when the intent has no extras, and every read below then throws;
        // each read is also cast to a fixed type, so a missing key or a value of another type
        // fails on this screen.
        Bundle data = getIntent().getExtras();

        nameText.setText((String) data.get("name"));

        categoryText.setText((String) data.get("cat"));

        // "installs" must be stored as an Integer, since a null unboxes with a
        // NullPointerException; a stored 12 shows as "12K Installs".
        installsText.setText((int) data.get("installs") + "K Installs");

        // "rating" must be stored as a Float; any other boxed type throws ClassCastException.
        ratingBar.setRating((Float) data.get("rating"));

        // The same icon URL fills the background too, but at sizeMultiplier 0.005 it is decoded at
        // half a percent of the view's size, so scaling it up shows only a heavy blur.
        com.bumptech.glide.Glide
                .with(this)
                .load((String) data.get("ico"))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .sizeMultiplier(0.005f)
                .into(bgImage);

        com.bumptech.glide.Glide
                .with(this)
                .load((String) data.get("ico"))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .into(iconImage);

        // The whole bundle is passed on, so the play action can read keys this screen never shows.
        playButton.setOnClickListener(new PlayClickListener(this, data));


    }
}
