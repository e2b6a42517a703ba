package com.qualevik.sdk.authenticator.controller.impl;

import com.qualevik.sdk.authenticator.controller.BaseCaptureController;
import com.qualevik.sdk.authenticator.controller.CaptureCompleteListener;

/**
 * Simple extension of {@link BaseCaptureController} that simply completes capture on success.
 * This controller has no client side locking.
 */
public class SimpleCaptureController extends BaseCaptureController {

    /**
     * Returning true means the listener is told when capture completes on the client.
     */
    @Override
    protected boolean isNotifyListenerOfClientCaptureComplete() {
        return true;
    }

    /**
     * Captured data is cleared as soon as capture completes.
     */
    @Override
    protected void onCaptureComplete() throws Exception {
        clearCaptureData();
    }

    /**
     * Always lets completion go ahead; there is no lock check.
     */
    @Override
    protected boolean preCompleteCapture(CaptureCompleteListener listener) {
        return true;
    }

    @Override
    protected void resetAttemptsOnSuccess() {
        // no client side locking with this controller, so there is nothing to reset
    }
}
