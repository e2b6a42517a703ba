/*
 * One panel of a portfolio: an id, an onboarding flag, and the asset's value, percent label and
 * numeric share, all fixed at construction.
 */
package com.fenletra.netbank.feature.mywealth.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PortfolioItem implements Serializable
{
    @SerializedName("Id")
    public final String id;

    @SerializedName("ShowOnBoarding")
    public final boolean showOnBoarding;

    /**
     * EXAMPLE: $123.45, $52,345...
     */
    @SerializedName("Value")
    public final String assetValue;

    /**
     * EXAMPLE: >0.1%, 12%
     */
    @SerializedName("PercentLabel")
    public final String assetPercentLabel;

    /**
     * EXAMPLE: 0.15, 0.9999
     */
    @SerializedName("Percent")
    public final float assetPercent;

    /**
     * The label and the number are passed separately and nothing here checks that
     * assetPercentLabel agrees with assetPercent, so callers must supply both consistently.
     */
    public PortfolioItem(String id, boolean showOnBoarding, String assetValue,
        String assetPercentLabel, float assetPercent)
    {
        this.id = id;
        this.showOnBoarding = showOnBoarding;
        this.assetValue = assetValue;
        this.assetPercentLabel = assetPercentLabel;
        this.assetPercent = assetPercent;
    }
}
