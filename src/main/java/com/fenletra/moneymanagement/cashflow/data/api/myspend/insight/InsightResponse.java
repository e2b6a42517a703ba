/*
 * Holds one spending insight read from JSON: the top category and its spend, the total spend for
 * this and the last period with their labels, an overspend delta, days left to the due date and a
 * list of insight view names. Every field is final and set only by the constructor or by Gson.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.insight;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Insight data
 */
public class InsightResponse {

    @SerializedName("topCategory")
    public final String topCategory;
    @SerializedName("categorySpend")
    public final double categorySpend;
    @SerializedName("totalSpendThisPeriod")
    public final double totalSpendThisPeriod;
    @SerializedName("totalSpendLastPeriod")
    public final double totalSpendLastPeriod;
    /**
     * Taken as sent; nothing here derives it from the two period totals.
     */
    @SerializedName("overspendDeltaAmount")
    public final double overspendDeltaAmount;
    @SerializedName("thisPeriod")
    public final String thisPeriod;
    @SerializedName("lastPeriod")
    public final String lastPeriod;
    @SerializedName("daysLeftToDueDate")
    public final int daysLeftToDueDate;
    @SerializedName("insightViews")
    public final List<String> insightViews;

    /**
     * Each argument is stored as given, and the insightViews list is kept by reference, so later
     * changes made through the caller's list show up here.
     */
    public InsightResponse(String topCategory, double categorySpend, double totalSpendThisPeriod,
                           double totalSpendLastPeriod, double overspendDeltaAmount, String thisPeriod,
                           String lastPeriod, int daysLeftToDueDate, List<String> insightViews) {
        this.topCategory = topCategory;
        this.categorySpend = categorySpend;
        this.totalSpendThisPeriod = totalSpendThisPeriod;
        this.totalSpendLastPeriod = totalSpendLastPeriod;
        this.overspendDeltaAmount = overspendDeltaAmount;
        this.thisPeriod = thisPeriod;
        this.lastPeriod = lastPeriod;
        this.daysLeftToDueDate = daysLeftToDueDate;
        this.insightViews = insightViews;
    }
}
