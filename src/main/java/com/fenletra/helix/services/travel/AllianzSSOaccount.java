/*
 * Pairs an account number with a product code for the accountNumber and accountProductCode keys;
 * the fields have no getters, so only reflection-based serialization reads them.
 */
package com.fenletra.helix.services.travel;

import com.google.gson.annotations.SerializedName;

public class AllianzSSOaccount {

    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("accountProductCode")
    private String accountProductCode;

    public AllianzSSOaccount(String accountNumber, String accountProductCode) {
        this.accountNumber = accountNumber;
        this.accountProductCode = accountProductCode;
    }

}
