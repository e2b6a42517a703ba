package com.fenletra.helix.services.billmanagement;

import json.JsonFieldName;

import java.io.Serializable;

/**
 * BillIdentification class
 */
public class BillIdentification implements Serializable {
    @JsonFieldName("Id")
    public String bPayViewBillId;

    @JsonFieldName("CustomerReferenceNo")
    public String crn;

    @JsonFieldName("OldCustomerReferenceNo")
    public String oldCrn;

    @JsonFieldName("IsVariableCrn")
    public boolean isVariableCrn;

    @JsonFieldName("BillerName")
    public String billerName;

    @JsonFieldName("FormattedCustomerReferenceNo")
    public String formattedCustomerReferenceNo;

    @JsonFieldName("BillerCode")
    public String billerCode;

    @JsonFieldName("Nickname")
    public String nickname;

    @JsonFieldName("BPayViewRegistrationNumber")
    public String bPayViewRegistrationNumber;

}
