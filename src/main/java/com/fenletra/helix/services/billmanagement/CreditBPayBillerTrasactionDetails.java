/*
 * Gson-mapped record of the biller side of a bill payment, held by Bill under the
 * CreditBPayBillerTrasactionDetails key.
 */
package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * CreditBPayBillerTrasactionDetails class
 */
public class CreditBPayBillerTrasactionDetails implements Serializable {
    @SerializedName("BillerNickname")
    public String billerNickname;

    @SerializedName("BillerName")
    public String billerName;

    /**
     * This is a double, so a missing Amount reads as 0.0 rather than null.
     */
    @SerializedName("Amount")
    public double amount;

    @SerializedName("CurrencyCode")
    public String currencyCode;

    @SerializedName("BillerCode")
    public String billerCode;

    @SerializedName("CustomerReferenceNo")
    public String customerReferenceNo;
}
