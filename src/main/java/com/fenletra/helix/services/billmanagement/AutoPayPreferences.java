package com.fenletra.helix.services.billmanagement;

import json.JsonFieldName;

import java.io.Serializable;

/**
 * AutoPayPreference for a single bill
 */
public class AutoPayPreferences implements Serializable {
    @JsonFieldName("AccountProductType")
    public String accountProductType;

    @JsonFieldName("DebitAccNumber")
    public String debitAccNumber;

    @JsonFieldName("AmountLimit")
    public double amountLimit;

    @JsonFieldName("DaysBeforeBillDue")
    public Integer daysBeforeBillDue;

    @JsonFieldName("IsPaymentOnBillReceivedDate")
    public boolean isPaymentOnBillReceivedDate;

    @JsonFieldName("Status")
    public String status;

}
