/*
 * One immutable per-account entry of the list in TaxFileNumberStatusProfile, pairing an account
 * number and product system code with a status string and an onboarding display flag.
 */
package com.fenletra.helix.services.customerpreferences;

public class TaxFileNumberStatus {
    //TODO Verify if these are the right names
    public final String accountNumber;
    public final String status;
    public final String productSystemCode;
    public final boolean displayOnboarding;

    public TaxFileNumberStatus(String accountNumber, String status, String productSystemCode, boolean displayOnboarding) {
        this.accountNumber = accountNumber;
        this.status = status;
        this.productSystemCode = productSystemCode;
        this.displayOnboarding = displayOnboarding;
    }
}
