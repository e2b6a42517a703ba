/*
 * Body that GetClientTaxProfileService posts to get a TaxFileNumberStatusProfile; all four fields
 * are public, final and set once by the constructor in argument order, with no checks on their
 * values.
 */
package com.fenletra.helix.services.customerpreferences;

public class TaxFileNumberStatusRequest {
    //TODO Verify if these are the right names
    public final String accountNumber;
    public final String productSystemCode;
    public final boolean isOnboarding;
    public final String retrievalOption;

    public TaxFileNumberStatusRequest(String accountNumber, String productSystemCode, boolean isOnboarding, String retrievalOption) {
        this.accountNumber = accountNumber;
        this.productSystemCode = productSystemCode;
        this.isOnboarding = isOnboarding;
        this.retrievalOption = retrievalOption;
    }
}
