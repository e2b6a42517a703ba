/*
 * Description of the app and device, sent inside CreditLimitRequest under capitalized JSON keys,
 * with no setters on the built object. It can only be made through the nested Builder. Each
 * builder method stores one value and returns the same builder for chaining, and build copies all
 * six values into a new DeviceInfo. Any value that was never set stays null.
 */
package com.fenletra.helix.services.creditcardchangelimit;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {

    @SerializedName("AppVersion")
    private String appVersion;

    @SerializedName("DeviceType")
    private String deviceType;

    @SerializedName("DeviceVendor")
    private String deviceVendor;

    @SerializedName("DeviceModel")
    private String deviceModel;

    @SerializedName("OsVersion")
    private String osVersion;

    @SerializedName("UniqueDeviceId")
    private String uniqueDeviceId;

    /**
     * Values are copied at construction, so changing the builder after build leaves an object that
     * was already built unchanged.
     */
    private DeviceInfo(Builder builder) {
        appVersion = builder.appVersion;
        deviceType = builder.deviceType;
        deviceVendor = builder.deviceVendor;
        deviceModel = builder.deviceModel;
        osVersion = builder.osVersion;
        uniqueDeviceId = builder.uniqueDeviceId;
    }

    public static final class Builder {
        private String appVersion;
        private String deviceType;
        private String deviceVendor;
        private String deviceModel;
        private String osVersion;
        private String uniqueDeviceId;

        public Builder() {
        }

        public Builder appVersion(String val) {
            appVersion = val;
            return this;
        }

        public Builder deviceType(String val) {
            deviceType = val;
            return this;
        }

        public Builder deviceVendor(String val) {
            deviceVendor = val;
            return this;
        }

        public Builder deviceModel(String val) {
            deviceModel = val;
            return this;
        }

        public Builder osVersion(String val) {
            osVersion = val;
            return this;
        }

        public Builder uniqueDeviceId(String val) {
            uniqueDeviceId = val;
            return this;
        }

        /**
         * Can be called more than once, and each call returns a separate DeviceInfo holding the
         * builder's current values. For example, new Builder().appVersion(v).build() gives an
         * object with only AppVersion set.
         */
        public DeviceInfo build() {
            return new DeviceInfo(this);
        }
    }
}
