/*
 * Request naming the calling application and the device type, sent under the "applicationName" and
 * "biometricDeviceType" keys.
 */
package com.fenletra.helix.services.authentication.dto;

import com.google.gson.annotations.SerializedName;

public class BiometricTokenRequest {

    @SerializedName("applicationName")
    public final String applicationName;

    @SerializedName("biometricDeviceType")
    public final String biometricDeviceType;

    /**
     * Device type comes first; both are Strings, so swapped arguments still compile.
     */
    public BiometricTokenRequest(@BiometricDevice.Type String biometricDeviceType,
                                 String applicationName) {
        this.biometricDeviceType = biometricDeviceType;
        this.applicationName = applicationName;
    }
}
