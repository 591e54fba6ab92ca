/*
 * Shows a full-screen update screen and gives the launching intent's extras to UpdateClickListener
 * for its update button.
 */
package com.cyrenia.guideelarabi;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.tag.after.school.mod.R;

public class UpdateActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sticky immersive mode hides the navigation bar, and FLAG_FULLSCREEN hides the status
        // bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        setContentView(R.layout.activity_update);

        // The bundle is not read here, only passed on; it is null when the intent carries no
        // extras.
        Bundle data = getIntent().getExtras();

        findViewById(R.id.update).setOnClickListener(new UpdateClickListener(this, data));

    }
}
