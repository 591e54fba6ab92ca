package com.cyrenia.guideelarabi;

/**
 * Only kind 0 is handled: target is cast to SplashActivity, and a target of another type throws
 * ClassCastException. Any other kind does nothing.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 0 expects a SplashActivity and opens the main activity.
            case 0:
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.openMainActivity();
                break;
        }
    }
}
