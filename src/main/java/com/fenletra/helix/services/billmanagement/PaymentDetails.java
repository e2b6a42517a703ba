/*
 * Gson-mapped amounts owed on a bill: minimum and total due, previous and current period balances,
 * and the due-by date.
 */
package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * PaymentDetails class
 */
public class PaymentDetails implements Serializable {
    @SerializedName("MinimumAmountDue")
    public double minimumAmountDue;

    @SerializedName("TotalAmountDue")
    public double totalAmountDue;

    @SerializedName("PreviousPeriodAccountBalance")
    public double previousPeriodAccountBalance;

    @SerializedName("CurrentPeriodAccountBalance")
    public double currentPeriodAccountBalance;

    /**
     * The date stays a String exactly as sent; no parsing happens here.
     */
    @SerializedName("DueByDate")
    public String dueByDate;

}
