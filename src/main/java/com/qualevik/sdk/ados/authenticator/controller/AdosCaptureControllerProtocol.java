package com.qualevik.sdk.ados.authenticator.controller;

import android.os.Bundle;

import com.qualevik.sdk.authenticator.controller.CaptureCompleteListener;

/**
 * Interface containing the methods used by ADOS
 */
public interface AdosCaptureControllerProtocol {

    /**
     * Called by ADOS to notify the SDK that the capture is complete.
     * The SDK will call the onCaptureComplete method on the CaptureCompleteListener.
     *
     * @param data A byte array containing the capture data.
     * @param listener The listener to be notified on completion
     */
    void completeCaptureWithData(byte[] data, CaptureCompleteListener listener);

    /**
     * Called by ADOS to notify the SDK that the capture is complete.
     * The SDK will call the onCaptureComplete method on the CaptureCompleteListener.
     *
     * @param data A byte array containing the capture data.
     * @param secondaryCaptureData A byte array containing the secondary capture data if any, may be null.
     * @param listener The listener to be notified on completion
     */
    void completeCaptureWithData(byte[] data, byte[] secondaryCaptureData, CaptureCompleteListener listener);

    /**
     * Called by ADOS to notify the SDK that the server authentication failed.
     *
     * @param bundle A bundle containing the following extensions and values:
     * - authStatusCode.verify
     * - authStatusCode
     * - retriesRemaining
     */
    void onServerAuthenticationFailed(Bundle bundle);

    /**
     * This method is called by ADOS to notify the SDK of a terminate request
     * @param bundle A bundle containing the response status and any required data
     */
    void terminateOnServerResponse(Bundle bundle);
}
