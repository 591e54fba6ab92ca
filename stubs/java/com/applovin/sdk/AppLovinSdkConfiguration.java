// Stand-in for the AppLovin SDK (not served here): the configuration handed to
// SdkInitializationListener once initialization completes. The app reads nothing from it.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
