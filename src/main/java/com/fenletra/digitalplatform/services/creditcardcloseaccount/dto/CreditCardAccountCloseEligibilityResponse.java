/*
 * Gson model of the eligibility check result: a close flag, reason codes, the payoff and credit
 * balance amounts as strings, the accounts listed under accountsCancelled, and loyalty values.
 */
package com.fenletra.digitalplatform.services.creditcardcloseaccount.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditCardAccountCloseEligibilityResponse {

    @SerializedName("isEligibleToClose")
    public final boolean isEligibleToClose;

    /**
     * Gson leaves this null when the key is absent, so callers must handle null as well as an
     * empty list.
     */
    @SerializedName("reasonCodes")
    public final List<String> reasonCodes;

    /**
     * Amounts stay as strings, so no parsing or rounding happens here; a JSON value "120.50" stays
     * exactly "120.50".
     */
    @SerializedName("payoffAmount")
    public final String payoffAmount;

    @SerializedName("creditBalance")
    public final String creditBalance;

    /**
     * The JSON key accountsCancelled differs from the field name. Renaming the field leaves the
     * wire format alone, but changing the annotation breaks parsing.
     */
    @SerializedName("accountsCancelled")
    public final List<CreditCardCloseAccountsCancelled> creditCardCloseAccountsCancelledList;

    /**
     * Parsed as a nested object; it is null if the key is missing.
     */
    @SerializedName("loyaltyValues")
    public final CreditCardAccountCloseLoyaltyValues loyaltyValues;

    public CreditCardAccountCloseEligibilityResponse(boolean isEligibleToClose,
                                                     List<String> reasonCodes,
                                                     String payoffAmount,
                                                     String creditBalance,
                                                     List<CreditCardCloseAccountsCancelled>
                                                             creditCardCloseAccountsCancelledList,
                                                     CreditCardAccountCloseLoyaltyValues loyaltyValues) {
        this.isEligibleToClose = isEligibleToClose;
        this.reasonCodes = reasonCodes;
        this.payoffAmount = payoffAmount;
        this.creditBalance = creditBalance;
        this.creditCardCloseAccountsCancelledList = creditCardCloseAccountsCancelledList;
        this.loyaltyValues = loyaltyValues;
    }
}
