package com.qualevik.dmds.managers;

import com.qualevik.dmds.models.DMDSError;
import com.qualevik.dmds.models.DMDSResult;

/**
 * This is a listener which gets notified of document scan results.
 */
public interface DMDSDefaultScanListener {

    /**
     * Callback which is triggered when DMDS takes a picture of document.
     *
     * @param dmdsResult - Captured result object
     */
    void documentScanned(DMDSResult dmdsResult);

    /**
     * Callback which is triggered in case of error.
     *
     * @param dmdsError - Error object
     * @param dmdsResult - Captured result object
     */
    void documentScannedFailed(DMDSError dmdsError, DMDSResult dmdsResult);
}
