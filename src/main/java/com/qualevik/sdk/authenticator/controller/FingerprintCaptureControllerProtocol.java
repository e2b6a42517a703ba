package com.qualevik.sdk.authenticator.controller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Interface for the Fingerprint factor's controller.
 */
public interface FingerprintCaptureControllerProtocol extends ClientCaptureControllerProtocol {
    /**
     * Start fingerprint capture using a fragment.
     *
     * @param fragment A fragment
     * @param listener A CaptureCompleteListener instance
     */
    void startCapture(Fragment fragment, CaptureCompleteListener listener);

    /**
     * Start fingerprint capture from an activity instance.
     *
     * @param activity An activity instance.
     * @param listener A CaptureCompleteListener instance
     */
    void startCapture(FragmentActivity activity, CaptureCompleteListener listener);

    /**
     * Stop fingerprint capture.
     */
    void stopCapture();
    
    /**
     * Set the title of the fingerprint modal dialog that hosts the fingerprint touch sensor.
     *
     * @param title title of the dialog
     */
    void setTitle(String title);
    
    /**
     * Set the subtitle of the fingerprint modal dialog that hosts the fingerprint touch sensor.
     *
     * @param subTitle sub title of the dialog
     */
    void setSubTitle(String subTitle);
    
    /**
     * Set the description of the fingerprint modal dialog that hosts the fingerprint touch sensor.
     *
     * @param description description of the dialog
     */
    void setDescription(String description);
    
    /**
     * Set the negative button text of the fingerprint modal dialog that hosts the fingerprint touch sensor.
     *
     * @param negativeButtonText text of the negative button
     */
    void setNegativeButtonText(String negativeButtonText);
    
    /**
     * Sets whether user has to confirm transaction after providing authentication.
     * @param confirmationRequired Boolean indicating if user should confirm transaction.
     */
    public void setConfirmationRequired(Boolean confirmationRequired);
    
}
