package com.fenletra.netbank.feature.mywealth.models;

import json.JsonFieldName;

/**
 * One portfolio panel. The percent is a fraction, and the label is its display form.
 */
public class PortfolioItem
{
    @JsonFieldName("Id")
    public final String id;

    @JsonFieldName("ShowOnBoarding")
    public final boolean showOnBoarding;

    /**
     * EXAMPLE: $123.45, $52,345...
     */
    @JsonFieldName("Value")
    public final String assetValue;

    /**
     * EXAMPLE: >0.1%, 12%
     */
    @JsonFieldName("PercentLabel")
    public final String assetPercentLabel;

    /**
     * EXAMPLE: 0.15, 0.9999
     */
    @JsonFieldName("Percent")
    public final float assetPercent;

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
