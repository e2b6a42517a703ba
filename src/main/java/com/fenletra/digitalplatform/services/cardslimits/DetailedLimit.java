/*
 * Gson model of one card limit: its type, frequency, current amount, default minimum, maximum and
 * setup amounts, and the amount already used. Constructor parameter names differ from the field
 * names; for example, minAmount fills defaultMinimumAmount.
 */
package com.fenletra.digitalplatform.services.cardslimits;

import com.google.gson.annotations.SerializedName;

public class DetailedLimit {

    @SerializedName("type")
    public final String type;

    /**
     * Source-only lint hint that restricts values to Daily, Weekly, Monthly or Fortnightly; Gson
     * does not enforce it when parsing.
     */
    @SerializedName("frequency")
    @LimitConstants.Frequency
    public final String frequency;

    @SerializedName("amount")
    public final double amount;

    /**
     * The defaults are whole numbers, while amount and utilisedAmount are doubles, so fractional
     * defaults cannot be held.
     */
    @SerializedName("defaultMinimumAmount")
    public final int defaultMinimumAmount;

    @SerializedName("defaultMaximumAmount")
    public final int defaultMaximumAmount;

    @SerializedName("defaultSetupAmount")
    public final int defaultSetupAmount;

    @SerializedName("utilisedAmount")
    public final double utilisedAmount;

    public DetailedLimit(String type, @LimitConstants.Frequency String frequency, double amount,
                  int minAmount, int maxAmount, int setAmount, double utilisedAmount) {
        this.type = type;
        this.frequency = frequency;
        this.amount = amount;
        this.defaultMinimumAmount = minAmount;
        this.defaultMaximumAmount = maxAmount;
        this.defaultSetupAmount = setAmount;
        this.utilisedAmount = utilisedAmount;
    }
}
