// Stand-in for the ironSource Mediation SDK (not served here): told when IronSource.init completes.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
