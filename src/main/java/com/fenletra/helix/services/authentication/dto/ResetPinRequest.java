package com.fenletra.helix.services.authentication.dto;

import Na.c_2;

public class ResetPinRequest {

    /**
     * Sent under the key "newPin".
     */
    @c_2("newPin")
    public final String newPin;

    public ResetPinRequest(String newPin) {
        this.newPin = newPin;
    }
}
