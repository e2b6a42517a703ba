package com.fenletra.helix.services.billmanagement;

import json.JsonFieldName;

import java.io.Serializable;

/**
 * PaymentDetails class
 */
public class PaymentDetails implements Serializable {
    @JsonFieldName("MinimumAmountDue")
    public double minimumAmountDue;

    @JsonFieldName("TotalAmountDue")
    public double totalAmountDue;

    @JsonFieldName("PreviousPeriodAccountBalance")
    public double previousPeriodAccountBalance;

    @JsonFieldName("CurrentPeriodAccountBalance")
    public double currentPeriodAccountBalance;

    @JsonFieldName("DueByDate")
    public String dueByDate;

}
