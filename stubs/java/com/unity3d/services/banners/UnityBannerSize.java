// Stand-in for the Unity Ads SDK's banners (not served here): a banner size. The stand-in banner
// draws only a label, so the size is not kept.
package com.unity3d.services.banners;

public final class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
