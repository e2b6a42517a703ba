/*
 * Gson model that pairs a limit frequency with an amount; unlike DetailedLimit, it carries no
 * type, no defaults and no utilised amount.
 */
package com.fenletra.digitalplatform.services.cardslimits;

import com.google.gson.annotations.SerializedName;

public class Limit {

    @SerializedName("frequency")
    @LimitConstants.Frequency
    public final String frequency;

    @SerializedName("amount")
    public final double amount;

    public Limit(@LimitConstants.Frequency String frequency, double amount) {
        this.frequency = frequency;
        this.amount = amount;
    }
}
