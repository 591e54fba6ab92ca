// Stand-in for the Yandex Mobile Ads SDK (not served here): the error type of the failure events,
// which the stand-in never reports.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
