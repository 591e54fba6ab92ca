// Stand-in for the Yandex Mobile Ads SDK (not served here): the root view of a native ad layout.
// The (Context, AttributeSet) constructor lets layouts inflate it.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
