package com.fenletra.netbank.feature.mywealth.models.liability;

import com.google.gson.annotations.SerializedName;

import com.fenletra.netbank.feature.mywealth.models.WealthAssets;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The model object that represents a collection of all the debt assets {@see LiabilityAsset} of a customer and
 * sums associated with them
 */
public class LiabilityAssetCollection extends WealthAssets<LiabilityAsset> implements Serializable
{
    /**
     * Returns the live list, which the base class mutators change in place.
     */
    @Override
    public List<LiabilityAsset> getAssets()
    {
        return mAssets;
    }

    /**
     * Starts empty so the collection works before any JSON is bound.
     */
    @SerializedName("LoanAccounts")
    protected List<LiabilityAsset> mAssets = new ArrayList<LiabilityAsset>();

    /**
     * Total loan value as a string from "LoanValue"; the setter lets callers override it.
     */
    @SerializedName("LoanValue")
    protected String mLoanValue;

    public String getLoanValue()
    {
        return mLoanValue;
    }

    public void setLoanValue(final String value)
    {
        mLoanValue = value;
    }
}
