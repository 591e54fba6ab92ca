/*
 * Keeps the controller and the callback for one dialog close. Start and repeat events are ignored,
 * and the end event closes the dialog and then runs the callback, in that order.
 */
package com.cyrenia.guideelarabi.controllers;

import android.view.animation.Animation;

/**
 * Closes the house interstitial once the zoom on its close button ends, then runs the callback
 * that was waiting for the interstitial, as the network listeners do when their ad closes.
 */
public final class AdCloseHandleListener implements Animation.AnimationListener {
    public final AdController controller;
    public final Runnable callback;

    public AdCloseHandleListener(AdController controller, Runnable callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // dismissDialog needs a dialog; a network listener may already have closed this one, and
        // dismissing it again is harmless.
        if (controller.dialog != null) {
            // The dialog is dismissed before the callback runs, so it is already gone when the
            // next step begins.
            controller.dismissDialog();
        }
        // The callback is optional; null means nothing follows the close.
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
