/*
 * Request carrying the new PIN under the "newPin" key.
 */
package com.fenletra.helix.services.authentication.dto;

import com.google.gson.annotations.SerializedName;

public class ResetPinRequest {

    @SerializedName("newPin")
    public final String newPin;

    public ResetPinRequest(String newPin) {
        this.newPin = newPin;
    }
}
