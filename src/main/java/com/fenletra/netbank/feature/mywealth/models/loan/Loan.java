package com.fenletra.netbank.feature.mywealth.models.loan;

import com.google.gson.annotations.SerializedName;

import com.fenletra.netbank.feature.mywealth.models.WealthAsset;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A model object representing a loan item.
 */
public class Loan implements WealthAsset, Serializable
{
    /**
     * Shallow copy: the BigDecimal and String fields are immutable, so sharing them between the
     * copies is harmless.
     */
    @Override
    public Loan clone() throws CloneNotSupportedException
    {
        return (Loan)super.clone();
    }

    /**
     * Gets the account number of this loan item.
     * @return the account number of this loan item
     */
    public String getAccountNumber()
    {
        return mAccountNumber;
    }

    /**
     * Gets the balance of this loan, or zero if no balance is set.
     * @return the balance of this loan
     */
    public BigDecimal getBalance()
    {
        // A null balance, for example one set through setBalance(null), is reported as zero, so
        // callers never receive null.
        return mBalance == null ? new BigDecimal("0.0") : mBalance;
    }

    /**
     * Gets the display value (balance that is being displayed to a user) for this loan item
     * @return the display value associated with this loan item
     */
    public String getDisplayValue()
    {
        return mDisplayValue;
    }

    /**
     * Gets the unique ID of the bank or building society which issued the loan
     * @return the unique ID of the bank or building society which issued the loan
     */
    public String getInstitutionId()
    {
        return mInstitutionId;
    }

    /**
     * Gets the loan's link asset liability id
     * @return a string representing the loan's link asset liability id
     */
    public String getLinkAssetLiabilityId()
    {
        return mLinkAssetLiabilityId;
    }

    public String getName()
    {
        return mName;
    }

    /**
     * Returns whether this loan is marked as linked or not
     * @return true if this loan is marked as linked or false otherwise
     */
    public boolean isLinked()
    {
        return mIsLinked;
    }

    /**
     * Gets a flag whether this loan model object is used for OFI (other financial institution) or OBSO (other building
     * society or other bank) purposes or not.
     * @return true if this loan is an OFI item
     */
    public boolean isOfi()
    {
        return this.mIsOfi;
    }

    public void setAccountNumber(final String accountNumber)
    {
        mAccountNumber = accountNumber;
    }

    public void setBalance(final BigDecimal balance)
    {
        mBalance = balance;
    }

    public void setDisplayValue(final String displayValue)
    {
        this.mDisplayValue = displayValue;
    }

    public void setInstitutionId(final String institutionId)
    {
        mInstitutionId = institutionId;
    }

    public void setIsLinked(final boolean value)
    {
        mIsLinked = value;
    }

    /**
     * Sets the flag whether this is an OFI item or not
     * @param isOfi true for an OFI item or false otherwise
     */
    public void setIsOfi(final boolean isOfi)
    {
        this.mIsOfi = isOfi;
    }

    /**
     * Sets the Loan's linkAssetLiabilityId
     * @param linkAssetLiabilityId the Loan's linkAssetLiabilityId to set
     */
    public void setLinkAssetLiabilityId(final String linkAssetLiabilityId)
    {
        mLinkAssetLiabilityId = linkAssetLiabilityId;
    }

    public void setName(final String name)
    {
        this.mName = name;
    }

    // protected

    protected boolean mIsLinked = true;

    @SerializedName("AccountNumber")
    protected String mAccountNumber;

    /**
     * Starts at 0.0 so an absent "Balance" still reads as zero.
     */
    @SerializedName("Balance")
    protected BigDecimal mBalance = new BigDecimal("0.0");

    @SerializedName("LinkAssetLiabilityId")
    protected String mLinkAssetLiabilityId;

    @SerializedName("IsOfi")
    protected boolean mIsOfi;

    /**
     * Neither mDisplayValue nor mInstitutionId has a JSON mapping; both are filled only through
     * their setters.
     */
    protected String mDisplayValue;

    protected String mInstitutionId;

    @SerializedName("Name")
    protected String mName;

}
