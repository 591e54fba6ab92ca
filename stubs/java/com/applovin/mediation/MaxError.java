// Stand-in for the AppLovin MAX SDK (not served here): the error type in the failure callbacks the
// app's listeners implement. The stand-in's loads and shows never fail, so none is made.
package com.applovin.mediation;

public interface MaxError {
}
