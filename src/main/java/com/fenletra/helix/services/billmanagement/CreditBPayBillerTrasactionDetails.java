package com.fenletra.helix.services.billmanagement;

import json.JsonFieldName;

import java.io.Serializable;

/**
 * CreditBPayBillerTrasactionDetails class
 */
public class CreditBPayBillerTrasactionDetails implements Serializable {
    @JsonFieldName("BillerNickname")
    public String billerNickname;

    @JsonFieldName("BillerName")
    public String billerName;

    @JsonFieldName("Amount")
    public double amount;

    @JsonFieldName("CurrencyCode")
    public String currencyCode;

    @JsonFieldName("BillerCode")
    public String billerCode;

    @JsonFieldName("CustomerReferenceNo")
    public String customerReferenceNo;
}
