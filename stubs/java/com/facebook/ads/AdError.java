// Stand-in for the Facebook Audience Network SDK (not served here): the error in AdListener.onError.
// The stand-in's loads never fail, so only a test would make one.
package com.facebook.ads;

public class AdError {
    /**
     * There is no getErrorCode here, unlike the real class.
     */
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
