/*
 * Holds passcode limits for a controller. Each getter returns the controller's extension value
 * when present, and otherwise the default set in this class.
 */
package com.qualevik.sdk.authenticator.controller.impl;

import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;

public class PasscodeSettings {

    private CaptureControllerProtocol controller;

    int minLength = 4;
    int maxLength = 8;
    String keyboardType = "NUMERIC";

    /**
     * Must be called before any getter, since every getter uses this controller.
     */
    void setController(CaptureControllerProtocol controller) {
        this.controller = controller;
    }

    String getKeyboardType() {
        return controller.getExtension("type", this.keyboardType);
    }

    int getMaxLength() {
        return controller.getIntegerExtension("length.max", this.maxLength);
    }

    int getMinLength() {
        return controller.getIntegerExtension("length.min", this.minLength);
    }
}
