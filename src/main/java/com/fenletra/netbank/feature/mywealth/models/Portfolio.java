/*
 * Summary of a portfolio: totals and percentages for assets, wealth and loans, plus the per-asset
 * panels, with each field mapped to its JSON key for Gson.
 */
package com.fenletra.netbank.feature.mywealth.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Portfolio
{
    @SerializedName("AssetsAmount")
    public final double mAssetsAmount;

    @SerializedName("AssetsPercent")
    public final float mAssetsPercentage;

    @SerializedName("WealthAmount")
    public final double mWealthAmount;

    @SerializedName("WealthPercent")
    public final float mWealthPercentage;

    @SerializedName("LoansAmount")
    public final double mLoanAmount;

    @SerializedName("LoansPercent")
    public final float mLoanPercentage;

    @SerializedName("Panels")
    public final List<PortfolioItem> mItems;

    /**
     * Stores the items list reference as given without copying it, so later changes to that list
     * show through mItems; final only fixes the reference.
     */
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
