package com.fenletra.helix.services.billmanagement;

import json.JsonFieldName;

import java.io.Serializable;

/**
 * CreditAccountTransactionBillerDetails class
 */
public class CreditAccountTransactionBillerDetails implements Serializable {
    @JsonFieldName("AccountPreferredName")
    public String accountPreferredName;

    @JsonFieldName("AccountFullName")
    public String accountFullName;

    @JsonFieldName("AccountNumber")
    public String accountNumber;

    @JsonFieldName("AccountNumberHash")
    public String accountNumberHash;

    @JsonFieldName("IsAccountOwned")
    public boolean isAccountOwned;

    @JsonFieldName("Amount")
    public String amount;

    @JsonFieldName("Description")
    public String description;

    /**
     * Field name starts with a capital letter; the JSON key is what binds it.
     */
    @JsonFieldName("CurrencyCode")
    public String CurrencyCode;

    @JsonFieldName("GroupName")
    public String groupName;

}
