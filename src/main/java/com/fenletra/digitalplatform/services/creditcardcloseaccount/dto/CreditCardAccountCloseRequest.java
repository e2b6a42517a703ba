/*
 * Request body shared by both close-account calls; new CreditCardAccountCloseRequest("123", "AB")
 * serialises to accountNumber "123" and productCode "AB".
 */
package com.fenletra.digitalplatform.services.creditcardcloseaccount.dto;

import com.google.gson.annotations.SerializedName;

public class CreditCardAccountCloseRequest {

    @SerializedName("accountNumber")
    public final String accountNumber;

    @SerializedName("productCode")
    public final String productCode;

    public CreditCardAccountCloseRequest(String accountNumber, String productCode) {
        this.accountNumber = accountNumber;
        this.productCode = productCode;
    }

}
