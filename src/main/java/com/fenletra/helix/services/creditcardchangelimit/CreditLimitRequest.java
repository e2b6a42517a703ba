/*
 * Body for the set-limit calls. Gson writes the account number and new limit under their field
 * names, with the new limit as a string, and the device details under "DeviceInfo".
 */
package com.fenletra.helix.services.creditcardchangelimit;

import com.google.gson.annotations.SerializedName;

public class CreditLimitRequest {

    private String accountNumber;

    private String newLimit;

    /**
     * Stays null until setDeviceInfo is called.
     */
    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;

    public CreditLimitRequest(final String accountNumber, final String newLimit) {
        this.accountNumber = accountNumber;
        this.newLimit = newLimit;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
