package com.fenletra.netbank.feature.registration.model;

import serialization.JsonFieldName;

import java.io.Serializable;

public class RegisteredDevice implements Serializable {

    @JsonFieldName("deviceType")
    public String deviceType;
    @JsonFieldName("os")
    public String os;
    @JsonFieldName("osVersion")
    public String osVersion;
    @JsonFieldName("appVersion")
    public String appVersion;
    @JsonFieldName("isVerified")
    public boolean isVerified;
    @JsonFieldName("deviceName")
    public String deviceName;
    @JsonFieldName("lastAuthenticationDate")
    public String lastAuthenticationDate;
    /**
     * The payload key is uniqueDeviceId even though the field is named deviceId.
     */
    @JsonFieldName("uniqueDeviceId")
    public String deviceId;
    @JsonFieldName("deviceModel")
    public String deviceModel;
    @JsonFieldName("deviceVendor")
    public String deviceVendor;

    /**
     * The match ignores case, so "APPLE" and "apple" both return true. A null deviceVendor throws
     * NullPointerException instead of returning false.
     */
    public boolean isApple() {
        return deviceVendor.equalsIgnoreCase("Apple");
    }
}
