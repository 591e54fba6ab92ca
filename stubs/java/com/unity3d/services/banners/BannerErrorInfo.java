// Stand-in for the Unity Ads SDK's banners (not served here): the error type of the failure event,
// which the stand-in never reports.
package com.unity3d.services.banners;

public class BannerErrorInfo {
}
