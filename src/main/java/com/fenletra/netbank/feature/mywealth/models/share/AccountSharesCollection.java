/*
 * Holds one account's shares as Gson fills them from a JSON object with "Shares", "AccountName",
 * "AccountNumber", "AccountType" and "TotalValue" keys. The account type is kept only on this
 * object until getAccountShares or updateSharesAccountHoldingType copies it onto every share in
 * the list, so callers that need each share's holding type should read the shares through
 * getAccountShares rather than getAssets.
 */
package com.fenletra.netbank.feature.mywealth.models.share;

import com.google.gson.annotations.SerializedName;

import com.fenletra.netbank.feature.mywealth.models.ShareWealthAsset;
import com.fenletra.netbank.feature.mywealth.models.WealthAssets;

import java.util.ArrayList;
import java.util.List;

public class AccountSharesCollection extends WealthAssets<FenleTraPortfolioShare> implements ShareWealthAsset
{
    @SerializedName("Shares")
    protected List<FenleTraPortfolioShare> mAssets = new ArrayList<FenleTraPortfolioShare>();

    @SerializedName("AccountName")
    private String mAccountName;

    @SerializedName("AccountNumber")
    private String mAccountNumber;

    @SerializedName("AccountType")
    private String mAccountType;

    @SerializedName("TotalValue")
    private String mAccountValue;

    public String getAccountName()
    {
        return mAccountName;
    }

    public String getAccountNumber()
    {
        return mAccountNumber;
    }

    /**
     * Stamps the current account type onto each share before returning the same list, so a later
     * setAccountType shows up on the next call.
     */
    public List<FenleTraPortfolioShare> getAccountShares()
    {
        updateSharesAccountHoldingType();
        return getAssets();
    }

    public String getAccountType()
    {
        return mAccountType;
    }

    public String getAccountValue()
    {
        return mAccountValue;
    }

    @Override
    public List<FenleTraPortfolioShare> getAssets()
    {
        return mAssets;
    }

    public boolean hasShares()
    {
        return !mAssets.isEmpty();
    }

    public void setAccountName(final String accountName)
    {
        mAccountName = accountName;
    }

    public void setAccountNumber(final String accountNumber)
    {
        mAccountNumber = accountNumber;
    }

    public void setAccountType(final String accountType)
    {
        mAccountType = accountType;
    }

    public void setAccountValue(final String accountValue)
    {
        mAccountValue = accountValue;
    }

    /**
     * Overwrites each share's holding type with mAccountType, including with null when no type was
     * set; the null check skips the loop when the list itself is null.
     */
    public void updateSharesAccountHoldingType()
    {
        if (mAssets != null)
        {
            for (FenleTraPortfolioShare share : mAssets)
            {
                share.setAccountHoldingType(mAccountType);
            }
        }
    }
}
