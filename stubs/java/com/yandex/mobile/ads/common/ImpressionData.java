// Stand-in for the Yandex Mobile Ads SDK (not served here): the type passed to onImpression, which
// the stand-in never reports.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
