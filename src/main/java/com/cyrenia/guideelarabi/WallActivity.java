/*
 * Shows the image at the "photo" URL extra through Glide and wires close, share, wallpaper and
 * save buttons to listeners that each get this activity; closing gets a fade transition.
 */
package com.cyrenia.guideelarabi;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrenia.guideelarabi.controllers.ActivityHelper;
import com.cyrenia.guideelarabi.controllers.AdController;
import com.tag.after.school.mod.R;

public class WallActivity extends AppCompatActivity {

    public AdController adManager = new AdController();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.init(this);

        setContentView(R.layout.activity_wall);


        Bundle data = getIntent().getExtras();


        // getExtras is null when the intent has no extras, so the get call throws; a value that is
        // not a String throws ClassCastException.
        String photo = (String) data.get("photo");

        com.bumptech.glide.Glide
                .with(this)
                .load(photo)
                .into((ImageView) findViewById(R.id.image));


        findViewById(R.id.close).setOnClickListener(new WallButtonClickListener(this));

        findViewById(R.id.share).setOnClickListener(new WallShareClickListener(this));

        findViewById(R.id.wallpaper).setOnClickListener(new WallWallpaperClickListener(this));

        findViewById(R.id.save).setOnClickListener(new WallSaveClickListener(this));

    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish so the fade replaces the default closing transition for every
        // way this screen closes.
        overridePendingTransition(R.anim.fade_out, R.anim.fade_out);
    }
}
