package com.fenletra.helix.services.travel;

import Na.c_2;

/**
 * Account reference nested inside the SSO request; the annotations fix its two JSON keys.
 */
public class AllianzSSOaccount {

    @c_2("accountNumber")
    private String accountNumber;
    @c_2("accountProductCode")
    private String accountProductCode;

    public AllianzSSOaccount(String accountNumber, String accountProductCode) {
        this.accountNumber = accountNumber;
        this.accountProductCode = accountProductCode;
    }

}
