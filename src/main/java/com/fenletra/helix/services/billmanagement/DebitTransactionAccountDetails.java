package com.fenletra.helix.services.billmanagement;

import json.JsonFieldName;

import java.io.Serializable;

/**
 * DebitTransactionAccountDetails class
 */
public class DebitTransactionAccountDetails implements Serializable {
    @JsonFieldName("AccountNumber")
    public String accountNumber;
    @JsonFieldName("AccountNumberHash")
    public String accountNumberHash;

    @JsonFieldName("AccountName")
    public String accountName;

    @JsonFieldName("FeeDetails")
    public String feeDetails;

    @JsonFieldName("Amount")
    public double amount;

    @JsonFieldName("CurrencyCode")
    public String currencyCode;

}
