package com.fenletra.helix.services.registrations;

import Na.c_2;

/**
 * The request data for deregistering a device.
 */
public class DeRegisterRequest {

    /**
     * Sent as the body of the unregisterDevice call to name the device to remove.
     */
    @c_2("deviceId") public final String deviceId;

    public DeRegisterRequest(String deviceId) {
        this.deviceId = deviceId;
    }
}
