/*
 * Immutable pair of account number and product code; with no @SerializedName, Gson would use the
 * field names as JSON keys.
 */
package com.fenletra.helix.services.accounts.dto;

public class SetAccountRequest {

    public final String accountNumber;
    public final String productCode;

    public SetAccountRequest(String accountNumber, String productCode) {
        this.accountNumber = accountNumber;
        this.productCode = productCode;
    }
}
