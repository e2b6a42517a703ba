package com.fenletra.netbank.feature.mywealth.models.liability;

import com.fenletra.netbank.feature.mywealth.models.AssetAccount;

/**
 * A category of an asset representing a single debt item (core banking account)
 */
public class LiabilityAsset extends AssetAccount
{
    /**
     * @return true if this Liability asset is valid for properties, otherwise false
     */
    public boolean isValidForProperty()
    {
        // Defaults to true unless set otherwise.
        return mIsValidForProperty;
    }

    public void setIsValidForProperty(final boolean isValidForProperty)
    {
        mIsValidForProperty = isValidForProperty;
    }

    protected boolean mIsValidForProperty = true;
}
