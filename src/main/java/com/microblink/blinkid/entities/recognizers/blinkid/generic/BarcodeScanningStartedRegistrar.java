package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * Interface which defines a method of registering the barcode scanning started callback
 */
public interface BarcodeScanningStartedRegistrar {

    /**
     * Registers the callback for barcode scanning started
     *
     * @param barcodeScanningStartedCallback
     *  Callback for barcode scanning started
     */
    void registerBarcodeScanningStartedCallback(final BarcodeScanningStartedCallback barcodeScanningStartedCallback);
}
