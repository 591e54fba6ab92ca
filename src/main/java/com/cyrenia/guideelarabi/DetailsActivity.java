package com.cyrenia.guideelarabi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cyrenia.guideelarabi.controllers.ActivityHelper;
import com.cyrenia.guideelarabi.controllers.AdController;
import com.cyrenia.guideelarabi.controllers.RequestErrorListener;
import com.safedk.android.utils.Logger;
import com.tag.after.school.mod.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;

/**
 * Shows one entry of the JSON document (a chapter fetched by its index, or a tip passed in its
 * extras), with next/previous buttons and banner and native ads.
 */
public class DetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    public int defaultId = DEFAULT_INDEX;
    public TextView nameText, part1, part2;

    public ImageView img1, img2, urlImg, url2Img;

    public ImageView loaderImage;
    public NestedScrollView nestedScrollView;

    public AdController adManager = new AdController();

    public TextView nextText, prevText;


    /**
     * Shows the loader and hides the content until the response listener fills it in. Each call
     * adds a request to the app's one queue.
     */
    public final void loadDetails(int id) {

        findViewById(R.id.iLoader).setVisibility(View.VISIBLE);
        findViewById(R.id.loaderBox).setVisibility(View.VISIBLE);
        findViewById(R.id.nestedScrollView).setVisibility(View.GONE);


        RequestQueue queue = RequestQueueHolder.get(this);

        String url = "https://raw.githubusercontent.com/example-dev/Apps/main/tag-school/school.json";

        // The whole document is fetched every time, and the listener receives the id so it can
        // pick out one entry.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new DetailsResponseListener(this, id)
                , new RequestErrorListener());

        queue.add(jsonObjectRequest);
    }

    /**
     * Shows a tip from the nine string extras TipAnimationListener sends. They go through
     * DetailsResponseListener as a one-entry document, so a tip follows the same rules as a
     * fetched entry. A tip has no neighbours, so Prev and Next are both hidden.
     */
    public final void showTip(Intent intent) {
        HashMap<String, String> tip = new HashMap<>();
        for (String key : new String[]{"url", "urlimg", "url2", "url2img", "name", "img1", "img2", "part1", "part2"}) {
            tip.put(key, intent.getStringExtra(key));
        }
        JSONArray data = new JSONArray(Collections.singletonList(new JSONObject(tip)));
        new DetailsResponseListener(this, DEFAULT_INDEX).onResponse(new JSONObject(Collections.singletonMap("data", data)));
    }

    /**
     * Puts one navigation button into its waiting state: disabled, icon hidden, progress shown and
     * label set to "Wait". Any value other than "next" or "prev" changes nothing, and a null value
     * throws.
     */
    public final void setNavLoading(String what) {


        if (what.equals("next")) {
            findViewById(R.id.next).setEnabled(false);
            findViewById(R.id.nextIc).setVisibility(View.GONE);
            findViewById(R.id.nextPr).setVisibility(View.VISIBLE);
            nextText.setText("Wait");
        } else if (what.equals("prev")) {

            findViewById(R.id.prev).setEnabled(false);
            findViewById(R.id.prevIc).setVisibility(View.GONE);
            findViewById(R.id.prevPr).setVisibility(View.VISIBLE);
            prevText.setText("Wait");

        }


    }

    /**
     * Every start from this activity goes through the null check below and plays the fade
     * transition.
     */
    @Override
    public final void startActivity(Intent intent) {
        safedkStartActivity(this, intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        try {
            ((DetailsActivity) activity).superStartActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app opens this link, so the tap opens nothing.
        }
    }

    /**
     * Calls the framework start directly, so the override above is not entered again.
     */
    private void superStartActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_out);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStart() {
        // Ads are requested on every onStart, including each return from another activity.
        adManager.showBanner(DetailsActivity.this, findViewById(R.id.ad_frame_banner));
        adManager.showNativeAd(DetailsActivity.this, findViewById(R.id.frame_native));
        super.onStart();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.init(this);
        setContentView(R.layout.activity_details);

        nameText = findViewById(R.id.name);
        nestedScrollView = findViewById(R.id.nestedScrollView);

        img1 = findViewById(R.id.img1);
        urlImg = findViewById(R.id.urlimg);
        img2 = findViewById(R.id.img2);
        url2Img = findViewById(R.id.url2img);
        part1 = findViewById(R.id.part1);
        part2 = findViewById(R.id.part2);
        loaderImage = findViewById(R.id.iLoader);
        nextText = findViewById(R.id.nextTxt);
        prevText = findViewById(R.id.prevTxt);


        com.bumptech.glide.Glide
                .with(this)
                .load(R.raw.i_loader)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .into(loaderImage);

        findViewById(R.id.next).setOnClickListener(new DetailsNextClickListener(this));

        // The prev button is handled by PrevPageClickListener in mode 0.
        findViewById(R.id.prev).setOnClickListener(new PrevPageClickListener(this, 0));


        // A tip (TipAnimationListener) sends its fields, "name" among them, and no id. A chapter
        // sends the int extra "id"; a missing one falls back to defaultId (0). defaultId keeps the
        // entry shown, so Next and Prev step from it.
        Intent intent = getIntent();

        if (intent.hasExtra("name")) {

            showTip(intent);

        } else {

            defaultId = intent.getIntExtra("id", defaultId);
            loadDetails(defaultId);

        }

    }

}
