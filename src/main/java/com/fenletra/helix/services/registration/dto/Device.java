/*
 * A Gson-mapped record of one registered device, with each field bound to the JSON key of the same
 * name. The constructor stores its arguments as given, except vendor and model, which it cuts to
 * at most MAX_LENGTH characters. isApple then tests the cut vendor, and compareTo orders devices
 * by uniqueDeviceId.
 */
package com.fenletra.helix.services.registration.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Device implements Serializable, Comparable<Device> {

    /**
     * Cap applied to vendor and model; for example a 25-character model keeps its first 20
     * characters, while a 12-character one is kept whole.
     */
    private static final int MAX_LENGTH = 20;

    @SerializedName("isVerified")
    public final Boolean isVerified;

    @SerializedName("deviceName")
    public final String deviceName;

    @SerializedName("lastAuthenticationDate")
    public final String lastAuthenticationDate;

    @SerializedName("appVersion")
    public final String appVersion;

    @SerializedName("deviceType")
    public final String deviceType;

    @SerializedName("deviceVendor")
    public final String deviceVendor;

    @SerializedName("deviceModel")
    public final String deviceModel;

    @SerializedName("osVersion")
    public final String osVersion;

    @SerializedName("uniqueDeviceId")
    public final String uniqueDeviceId;

    @SerializedName("os")
    public final String os;

    @Override
    public int compareTo(Device device) {
        // Uses case-sensitive lexical order on the id, unlike the case-insensitive id match in
        // RegisteredDevices.isDeviceRegistered.
        return this.uniqueDeviceId.compareTo(device.uniqueDeviceId);
    }

    public Device(Boolean isVerified, String deviceName, String lastAuthenticationDate,
                  String appVersion, String deviceType, String deviceVendor, String deviceModel,
                  String osVersion, String uniqueDeviceId, String os) {
        this.isVerified = isVerified;
        this.deviceName = deviceName;
        this.lastAuthenticationDate = lastAuthenticationDate;
        this.appVersion = appVersion;
        this.deviceType = deviceType;
        // Math.min keeps substring from running past the end of a short value, and a null vendor
        // stays null instead of being cut; the model below follows the same rule.
        this.deviceVendor = deviceVendor != null
                ? deviceVendor.substring(0, Math.min(MAX_LENGTH, deviceVendor.length()))
                : null;
        this.deviceModel = deviceModel != null
                ? deviceModel.substring(0, Math.min(MAX_LENGTH, deviceModel.length()))
                : null;
        this.osVersion = osVersion;
        this.uniqueDeviceId = uniqueDeviceId;
        this.os = os;
    }

    /**
     * Case-insensitive match, so "apple" also counts; a device without a vendor is not Apple.
     */
    public boolean isApple() {
        // Reads the truncated vendor, which cannot change the result because the five-character
        // "Apple" is under MAX_LENGTH.
        return "Apple".equalsIgnoreCase(deviceVendor);
    }

    @Override
    public String toString() {
        return "Device{" +
                "isVerified=" + isVerified +
                ", deviceName='" + deviceName + '\'' +
                ", lastAuthenticationDate='" + lastAuthenticationDate + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceVendor='" + deviceVendor + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", uniqueDeviceId='" + uniqueDeviceId + '\'' +
                ", os='" + os + '\'' +
                '}';
    }
}
