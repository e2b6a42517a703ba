package com.fenletra.helix.services.registrations;

import com.google.gson.annotations.SerializedName;

/**
 * The request data for deregistering a device.
 */
public class DeRegisterRequest {

    /**
     * Sent as the body of the unregisterDevice call to name the device to remove.
     */
    @SerializedName("deviceId") public final String deviceId;

    public DeRegisterRequest(String deviceId) {
        this.deviceId = deviceId;
    }
}
