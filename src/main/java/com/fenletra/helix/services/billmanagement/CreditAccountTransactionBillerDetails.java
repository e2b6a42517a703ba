/*
 * Gson-mapped details of one credit account entry of a bill. Bill holds a list of these under the
 * CreditAccountTrasactionDetails key.
 */
package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * CreditAccountTransactionBillerDetails class
 */
public class CreditAccountTransactionBillerDetails implements Serializable {
    @SerializedName("AccountPreferredName")
    public String accountPreferredName;

    @SerializedName("AccountFullName")
    public String accountFullName;

    @SerializedName("AccountNumber")
    public String accountNumber;

    @SerializedName("AccountNumberHash")
    public String accountNumberHash;

    @SerializedName("IsAccountOwned")
    public boolean isAccountOwned;

    /**
     * Amount is kept as a String here, unlike the double amounts in DebitTransactionAccountDetails
     * and CreditBPayBillerTrasactionDetails, so any arithmetic needs parsing first.
     */
    @SerializedName("Amount")
    public String amount;

    @SerializedName("Description")
    public String description;

    @SerializedName("CurrencyCode")
    public String CurrencyCode;

    @SerializedName("GroupName")
    public String groupName;

}
