/*
 * Holds a phone number, a PIN and an integer expiration time, each mapped by Gson to the JSON key
 * named in its annotation.
 */
package com.fenletra.contactus.data.repository.models;

import com.google.gson.annotations.SerializedName;

public class ClickToCallPhoneNumberResponse {

    @SerializedName("phoneNumber")
    public final String phoneNumber;

    @SerializedName("pin")
    public final String pin;

    /**
     * This is a primitive int, so with Gson's default handling a missing key leaves 0 here, not
     * null.
     */
    @SerializedName("expirationTime")
    public final int expirationTime;

    public ClickToCallPhoneNumberResponse(String phoneNumber,
                                          String pin,
                                          int expirationTime) {

        this.phoneNumber = phoneNumber;
        this.pin = pin;
        this.expirationTime = expirationTime;
    }
}
