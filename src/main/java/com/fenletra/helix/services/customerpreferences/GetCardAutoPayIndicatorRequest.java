package com.fenletra.helix.services.customerpreferences;

/**
 * Plain request body with no base Dto fields, because it is only sent and never deserialised as a
 * Helix response.
 */
public class GetCardAutoPayIndicatorRequest {
    //TODO Verify if these are the right names
    public final String accountNumber;
    public final String productSystemCode;

    public GetCardAutoPayIndicatorRequest(String accountNumber, String productSystemCode) {
        this.accountNumber = accountNumber;
        this.productSystemCode = productSystemCode;
    }
}
