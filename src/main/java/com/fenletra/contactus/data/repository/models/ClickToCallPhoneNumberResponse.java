package com.fenletra.contactus.data.repository.models;

import Na.c_2;

/**
 * Values are taken as received, and nothing here checks them.
 */
public class ClickToCallPhoneNumberResponse {

    @c_2("phoneNumber")
    public final String phoneNumber;

    @c_2("pin")
    public final String pin;

    /**
     * Declared as a primitive int, so it can never be null.
     */
    @c_2("expirationTime")
    public final int expirationTime;

    public ClickToCallPhoneNumberResponse(String phoneNumber,
                                          String pin,
                                          int expirationTime) {

        this.phoneNumber = phoneNumber;
        this.pin = pin;
        this.expirationTime = expirationTime;
    }
}
