/*
 * Groups the other assets read from the OtherAccounts key with their combined OtherValue string,
 * and hands that list out through the overridden getAssets so code written against WealthAssets
 * reaches it.
 */
package com.fenletra.netbank.feature.mywealth.models.other;

import com.google.gson.annotations.SerializedName;

import com.fenletra.netbank.feature.mywealth.models.WealthAssets;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OtherAssetCollection extends WealthAssets<OtherAsset> implements Serializable
{
    @SerializedName("OtherAccounts")
    protected List<OtherAsset> mAssets = new ArrayList<>();

    @SerializedName("OtherValue")
    protected String mValue;

    @Override
    public List<OtherAsset> getAssets()
    {
        return mAssets;
    }

    public String getValue()
    {
        return mValue;
    }

    public void setValue( final String value )
    {
        mValue = value;
    }
}
