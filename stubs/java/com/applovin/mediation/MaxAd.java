// Stand-in for the AppLovin MAX SDK (not served here): the handle of a loaded ad that MAX passes to
// its listeners; AdController keeps the native one in maxAd. The app reads nothing from it.
package com.applovin.mediation;

public class MaxAd {
}
