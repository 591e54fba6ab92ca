/*
 * Mutable holder shared between the code that creates the banner and IronSourceBannerListener; its
 * one field is null until it is assigned.
 */
package com.cyrenia.guideelarabi.controllers;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

/**
 * Holds the controller's ironSource banner. IronSourceBannerListener reads it when the load event
 * arrives, so it adds the banner that showBanner created last.
 */
public final class IronSourceHolder {
    public IronSourceBannerLayout bannerLayout;
}
