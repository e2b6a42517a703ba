/*
 * Gson maps the "SuperAccounts" array to mAssets and "SuperValue" to mSuperValue, which is kept as
 * a string rather than a number. The constructor starts mAssets as an empty list, so getAssets
 * returns an empty list rather than null when the array is absent or the object is built in code.
 */
package com.fenletra.netbank.feature.mywealth.models.superannuation;

import com.google.gson.annotations.SerializedName;

import com.fenletra.netbank.feature.mywealth.models.WealthAssets;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * General root class to get properties from JSON Model response.
 */
public class SuperAssetCollection extends WealthAssets<SuperAsset> implements Serializable {

    @SerializedName("SuperAccounts")
    protected List<SuperAsset> mAssets;

    @SerializedName("SuperValue")
    protected String mSuperValue;

    public SuperAssetCollection() {
        mAssets = new ArrayList<>();
    }

    @Override
    public List<SuperAsset> getAssets() {
        return mAssets;
    }

    public String getSuperValue() {
        return mSuperValue;
    }

    public void setSuperValue(final String superValue) {
        mSuperValue = superValue;
    }
}
