/*
 * Gson model of the close call's result. It repeats the eligibility fields (close flag, reason
 * codes, string amounts and cancelled accounts) and adds isCardClosed and hasAdditionalCardHolder,
 * but carries no loyalty values.
 */
package com.fenletra.digitalplatform.services.creditcardcloseaccount.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditCardAccountCloseResponse {

    /**
     * Booleans default to false when their key is missing, so an absent isCardClosed reads the
     * same as an explicit false.
     */
    @SerializedName("isCardClosed")
    public final boolean isCardClosed;

    @SerializedName("isEligibleToClose")
    public final boolean isEligibleToClose;

    @SerializedName("reasonCodes")
    public final List<String> reasonCodes;

    @SerializedName("payoffAmount")
    public final String payoffAmount;

    @SerializedName("creditBalance")
    public final String creditBalance;

    @SerializedName("hasAdditionalCardHolder")
    public final boolean hasAdditionalCardHolder;

    /**
     * Uses the same accountsCancelled key and element type as the eligibility response, but the
     * field here is named accountsCancelledList.
     */
    @SerializedName("accountsCancelled")
    public final List<CreditCardCloseAccountsCancelled> accountsCancelledList;

    /**
     * Parameters follow field order. The first two are both booleans, isCardClosed then
     * isEligibleToClose, so swapping them still compiles.
     */
    public CreditCardAccountCloseResponse(boolean isCardClosed,
                                          boolean isEligibleToClose,
                                          List<String> reasonCodes,
                                          String payoffAmount,
                                          String creditBalance,
                                          boolean hasAdditionalCardHolder,
                                          List<CreditCardCloseAccountsCancelled>
                                                          accountsCancelledList) {
        this.isCardClosed = isCardClosed;
        this.isEligibleToClose = isEligibleToClose;
        this.reasonCodes = reasonCodes;
        this.payoffAmount = payoffAmount;
        this.creditBalance = creditBalance;
        this.hasAdditionalCardHolder = hasAdditionalCardHolder;
        this.accountsCancelledList = accountsCancelledList;
    }

}
