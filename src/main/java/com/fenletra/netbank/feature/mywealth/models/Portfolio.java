package com.fenletra.netbank.feature.mywealth.models;

import json.JsonFieldName;

import java.util.List;

/**
 * Immutable portfolio totals together with the panel items, mapped from JSON.
 */
public class Portfolio
{
    @JsonFieldName("AssetsAmount")
    public final double mAssetsAmount;

    @JsonFieldName("AssetsPercent")
    public final float mAssetsPercentage;

    @JsonFieldName("WealthAmount")
    public final double mWealthAmount;

    @JsonFieldName("WealthPercent")
    public final float mWealthPercentage;

    @JsonFieldName("LoansAmount")
    public final double mLoanAmount;

    @JsonFieldName("LoansPercent")
    public final float mLoanPercentage;

    /**
     * Stored by reference and may be null; PortfolioHolder checks it for null before use.
     */
    @JsonFieldName("Panels")
    public final List<PortfolioItem> mItems;

    public Portfolio(double assetsAmount, float assetsPercentage, double wealthAmount,
        float wealthPercentage, double loanAmount, float loanPercentage, List<PortfolioItem> items)
    {
        mAssetsAmount = assetsAmount;
        mAssetsPercentage = assetsPercentage;
        mWealthAmount = wealthAmount;
        mWealthPercentage = wealthPercentage;
        mLoanAmount = loanAmount;
        mLoanPercentage = loanPercentage;
        mItems = items;
    }
}
