package com.fenletra.netbank.feature.mywealth.models.cash;

import com.google.gson.annotations.SerializedName;

import com.fenletra.netbank.feature.mywealth.models.WealthAssets;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The model object that represents a collection of all the cash assets {@see CashAsset} of a customer and sums
 * associated with them
 */
public class CashAssetCollection extends WealthAssets<CashAsset> implements Serializable
{
    /**
     * Starts as an empty list so the base class methods work before any JSON is bound.
     */
    @SerializedName("CashAccounts")
    protected List<CashAsset> mAssets = new ArrayList<CashAsset>();

    @Override
    public List<CashAsset> getAssets()
    {
        return mAssets;
    }

    /**
     * Total cash value as a display string from the "CashValue" field; it is not derived from the
     * assets.
     */
    @SerializedName("CashValue")
    protected String mCashValue;

    public String getCashValue()
    {
        return mCashValue;
    }

}
