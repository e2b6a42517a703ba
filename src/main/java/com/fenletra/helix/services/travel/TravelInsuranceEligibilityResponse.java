package com.fenletra.helix.services.travel;

import Na.c_2;

import com.fenletra.helix.services.accounts.dto.Account;

public class TravelInsuranceEligibilityResponse extends TravelResponse {

    /**
     * Null until populated from the "eligibleAccount" key; the class has no setter.
     */
    @c_2("eligibleAccount")
    private Account mEligibleAccount;

    public Account getEligibleAccount() {
        return mEligibleAccount;
    }
}
