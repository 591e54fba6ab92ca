// Stand-in for the Facebook Audience Network SDK (not served here): the native ad listener that
// FacebookNativeListener implements.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
