package com.fenletra.helix.services.authentication.dto;

import Na.c_2;

public class BiometricTokenRequest {

    @c_2("applicationName")
    public final String applicationName;

    @c_2("biometricDeviceType")
    public final String biometricDeviceType;

    /**
     * The device type comes first here, while the JSON has no order. Swapping the two String
     * arguments still compiles.
     */
    public BiometricTokenRequest(@BiometricDevice.Type String biometricDeviceType,
                                 String applicationName) {
        this.biometricDeviceType = biometricDeviceType;
        this.applicationName = applicationName;
    }
}
