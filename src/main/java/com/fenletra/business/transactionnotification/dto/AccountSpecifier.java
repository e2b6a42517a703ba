/*
 * Gson-mapped account reference sent as hash and hasEligibleCards; the flag is a boxed Boolean, so
 * unlike a primitive it can be null.
 */
package com.fenletra.business.transactionnotification.dto;

import com.google.gson.annotations.SerializedName;

public class AccountSpecifier {
    @SerializedName("hash")
    public final String accountHash;
    @SerializedName("hasEligibleCards")
    public final Boolean hasEligibleCards;

    public AccountSpecifier(String accountHash, Boolean hasEligibleCards) {
        this.accountHash = accountHash;
        this.hasEligibleCards = hasEligibleCards;
    }
}
