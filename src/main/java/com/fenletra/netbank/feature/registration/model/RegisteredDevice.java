/*
 * Holds one registered device as Gson reads it from JSON, with each public field filled from the
 * key named in its annotation. The class is Serializable, so a whole record can go through Java
 * serialization, and isApple gives a vendor check.
 */
package com.fenletra.netbank.feature.registration.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisteredDevice implements Serializable {

    @SerializedName("deviceType")
    public String deviceType;
    @SerializedName("os")
    public String os;
    @SerializedName("osVersion")
    public String osVersion;
    @SerializedName("appVersion")
    public String appVersion;
    @SerializedName("isVerified")
    public boolean isVerified;
    @SerializedName("deviceName")
    public String deviceName;
    @SerializedName("lastAuthenticationDate")
    public String lastAuthenticationDate;
    /**
     * The JSON key uniqueDeviceId fills the field named deviceId, so the wire name and the Java
     * name differ only here.
     */
    @SerializedName("uniqueDeviceId")
    public String deviceId;
    @SerializedName("deviceModel")
    public String deviceModel;
    @SerializedName("deviceVendor")
    public String deviceVendor;

    public boolean isApple() {
        // Case is ignored, so "APPLE" and "apple" both match; if the JSON had no deviceVendor key
        // the field is null and this call throws NullPointerException.
        return deviceVendor.equalsIgnoreCase("Apple");
    }
}
