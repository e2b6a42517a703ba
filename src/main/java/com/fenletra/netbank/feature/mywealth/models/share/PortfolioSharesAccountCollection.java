/*
 * Top level of the shares portfolio: Gson fills a list of per-account collections from "Accounts"
 * plus portfolio-wide totals and today's movement, all kept as strings. The fields are protected,
 * and HeaderAssetItem in the same package reads them directly rather than through the getters to
 * fill the summary header; it passes the two movement fields to GrowthMovement.createFromName and
 * the two percentage fields to Format.formatPercentage.
 */
package com.fenletra.netbank.feature.mywealth.models.share;

import com.google.gson.annotations.SerializedName;

import com.fenletra.netbank.feature.mywealth.models.ShareWealthAsset;
import com.fenletra.netbank.feature.mywealth.models.WealthAssets;

import java.util.ArrayList;
import java.util.List;

public class PortfolioSharesAccountCollection extends WealthAssets<AccountSharesCollection> implements ShareWealthAsset
{

    @SerializedName("Accounts")
    protected List<AccountSharesCollection> mAssets = new ArrayList<AccountSharesCollection>();

    /**
     * Deserialized and exposed by getPriceTimestamp, but HeaderAssetItem does not display it.
     */
    @SerializedName("PriceTimestamp")
    protected String mPriceTimestamp;

    @SerializedName("TodaysChange")
    protected String mTodaysChange;

    /**
     * Holds a movement name rather than a number; HeaderAssetItem turns it into a GrowthMovement
     * drawn beside mTodaysPercentage.
     */
    @SerializedName("TodaysMovement")
    protected String mTodaysMovement;

    @SerializedName("TodaysPercentage")
    protected String mTodaysPercentage;

    @SerializedName("TotalProfitLoss")
    protected String mTotalProfitLoss;

    /**
     * Likewise a movement name, drawn by HeaderAssetItem beside mTotalProfitPercentage.
     */
    @SerializedName("TotalProfitMovement")
    protected String mTotalProfitMovement;

    @SerializedName("TotalProfitPercentage")
    protected String mTotalProfitPercentage;

    /**
     * The same "TotalValue" key also appears on each account, where it fills that account's own
     * value.
     */
    @SerializedName("TotalValue")
    protected String mTotalValue;

    @Override
    public List<AccountSharesCollection> getAssets()
    {
        return mAssets;
    }

    public String getPriceTimestamp()
    {
        return mPriceTimestamp;
    }

    public String getTodaysChange()
    {
        return mTodaysChange;
    }

    public String getTodaysMovement()
    {
        return mTodaysMovement;
    }

    public String getTodaysPercentage()
    {
        return mTodaysPercentage;
    }

    public String getTotalProfitLoss()
    {
        return mTotalProfitLoss;
    }

    public String getTotalProfitMovement()
    {
        return mTotalProfitMovement;
    }

    public String getTotalProfitPercentage()
    {
        return mTotalProfitPercentage;
    }

    public String getTotalValue()
    {
        return mTotalValue;
    }

    public void setPriceTimestamp(final String priceTimestamp)
    {
        mPriceTimestamp = priceTimestamp;
    }

    public void setTodaysChange(final String todaysChange)
    {
        mTodaysChange = todaysChange;
    }

    public void setTodaysMovement(final String todaysMovement)
    {
        mTodaysMovement = todaysMovement;
    }

    public void setTodaysPercentage(final String todaysPercentage)
    {
        mTodaysPercentage = todaysPercentage;
    }

    public void setTotalProfitLoss(final String totalProfitLoss)
    {
        mTotalProfitLoss = totalProfitLoss;
    }

    public void setTotalProfitMovement(final String totalProfitMovement)
    {
        mTotalProfitMovement = totalProfitMovement;
    }

    public void setTotalProfitPercentage(final String totalProfitPercentage)
    {
        mTotalProfitPercentage = totalProfitPercentage;
    }

    public void setTotalValue(final String totalValue)
    {
        mTotalValue = totalValue;
    }
}
