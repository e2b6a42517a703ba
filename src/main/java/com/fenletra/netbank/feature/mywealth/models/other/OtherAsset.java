/*
 * Holds one asset of the other kind as read from JSON. Its holding value and holding name are
 * returned through AssetAccount's account balance and account name accessors, so shared wealth
 * code can treat it like any account.
 */
package com.fenletra.netbank.feature.mywealth.models.other;

import com.google.gson.annotations.SerializedName;

import com.fenletra.netbank.feature.mywealth.models.AssetAccount;

public class OtherAsset extends AssetAccount
{
    /**
     * Kept as the string exactly as received; nothing here parses it into a number.
     */
    @SerializedName("HoldingValue")
    protected String mHoldingValue;

    @SerializedName("HoldingName")
    protected String mHoldingName;

    @SerializedName("OtherType")
    protected String mOtherType;

    @Override
    public String getAccountBalance()
    {
        return mHoldingValue;
    }

    @Override
    public String getAccountName()
    {
        return mHoldingName;
    }

    public String getOtherType()
    {
        return mOtherType;
    }

    @Override
    public void setAccountBalance( final String accountBalance )
    {
        mHoldingValue = accountBalance;
    }

    @Override
    public void setAccountName( final String accountName )
    {
        mHoldingName = accountName;
    }

    public void setOtherType( final String otherType )
    {
        mOtherType = otherType;
    }
}
