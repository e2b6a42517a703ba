/*
 * Travel response exposing the account found under eligibleAccount; getEligibleAccount returns
 * null when the response has no such key.
 */
package com.fenletra.helix.services.travel;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.accounts.dto.Account;

public class TravelInsuranceEligibilityResponse extends TravelResponse {

    @SerializedName("eligibleAccount")
    private Account mEligibleAccount;

    public Account getEligibleAccount() {
        return mEligibleAccount;
    }
}
