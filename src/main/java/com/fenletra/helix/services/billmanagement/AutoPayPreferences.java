/*
 * Plain Gson-mapped record of one bill's automatic payment settings, kept Serializable so it can
 * travel inside a Bill.
 */
package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * AutoPayPreference for a single bill
 */
public class AutoPayPreferences implements Serializable {
    @SerializedName("AccountProductType")
    public String accountProductType;

    @SerializedName("DebitAccNumber")
    public String debitAccNumber;

    @SerializedName("AmountLimit")
    public double amountLimit;

    /**
     * This is a boxed Integer, so an absent or null JSON value stays null rather than becoming 0.
     * By contrast, amountLimit defaults to 0.0.
     */
    @SerializedName("DaysBeforeBillDue")
    public Integer daysBeforeBillDue;

    @SerializedName("IsPaymentOnBillReceivedDate")
    public boolean isPaymentOnBillReceivedDate;

    @SerializedName("Status")
    public String status;

}
