/*
 * Gson-mapped record of the account a bill payment is debited from, with its amount, currency and
 * fee details, held by Bill.
 */
package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * DebitTransactionAccountDetails class
 */
public class DebitTransactionAccountDetails implements Serializable {
    @SerializedName("AccountNumber")
    public String accountNumber;
    @SerializedName("AccountNumberHash")
    public String accountNumberHash;

    @SerializedName("AccountName")
    public String accountName;

    /**
     * FeeDetails is carried as a String, separate from the numeric amount.
     */
    @SerializedName("FeeDetails")
    public String feeDetails;

    @SerializedName("Amount")
    public double amount;

    @SerializedName("CurrencyCode")
    public String currencyCode;

}
