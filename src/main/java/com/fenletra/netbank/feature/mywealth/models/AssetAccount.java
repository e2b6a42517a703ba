/*
 * Models one account in the wealth view, filled by Gson from the annotated JSON keys and usable as
 * a WealthAsset. Most members are plain accessors. The category checks work their answer out from
 * the product system code rather than from the stored boolean fields. getFinancialInstitute
 * chooses between two name sources, and getOfiId turns a missing id into -1.
 */
package com.fenletra.netbank.feature.mywealth.models;

import com.google.gson.annotations.SerializedName;

import com.fenletra.accounts.interfaces.business.model.LegacyAccount;
import com.fenletra.netbank.utils.StringUtils;

import java.io.Serializable;

public class AssetAccount implements WealthAsset, Serializable
{
    /**
     * Balances and amounts are kept as the raw strings received, so any parsing or formatting is
     * up to the caller.
     */
    @SerializedName("AccountBalance")
    protected String mAccountBalance;

    @SerializedName("AccountName")
    protected String mAccountName;

    @SerializedName("AccountNumber")
    protected String mAccountNumber;

    @SerializedName("AccountType")
    protected String mAccountType;

    @SerializedName("AvailableBalance")
    protected String mAvailableBalance;

    @SerializedName("AvailableFunds")
    protected String mAvailableFunds;

    /**
     * These flags are written by Gson and by the setIs… methods, while the matching isX methods
     * compute their answers from mProductSystemCode instead.
     */
    @SerializedName("IsBusiness")
    protected boolean mIsBusiness;

    @SerializedName("IsCard")
    protected boolean mIsCard;

    @SerializedName("IsInsurance")
    protected boolean mIsInsurance;

    @SerializedName("IsMasterCard")
    protected boolean mIsMasterCard;

    @SerializedName("IsMortgage")
    protected boolean mIsMortgage;

    @SerializedName("IsPersonal")
    protected boolean mIsPersonal;

    @SerializedName("IsSavings")
    protected boolean mIsSavings;

    @SerializedName("IsTransactional")
    protected boolean mIsTransactional;

    @SerializedName("IsTermDeposit")
    protected boolean mIsTermDeposit;

    /**
     * The product system code drives every isX category check below, through membership in the
     * LegacyAccount type collections.
     */
    @SerializedName("ProductSystemCode")
    protected String mProductSystemCode;

    @SerializedName("ProductSystemName")
    protected String mProductSystemName;

    @SerializedName("ProductTypeCode")
    protected String mProductTypeCode;

    @SerializedName("IncludeInPbs")
    protected boolean mIncludeInPbs;

    @SerializedName("LastUpdated")
    protected String mLastUpdated;

    @SerializedName("OfiAccountType")
    protected String mOfiAccountType;

    @SerializedName("OfiVersion")
    protected String mOfiVersion;

    @SerializedName("FinancialInstitute")
    protected String mFinancialInstitute;

    /**
     * Boxed so the field can hold null, and -1 is the value left when nothing ever sets it.
     */
    @SerializedName("OfiId")
    protected Integer mOfiId = -1;

    @SerializedName("ImageUrl")
    protected String mImageUrl;

    @SerializedName("ProviderName")
    protected String mProviderName;

    /**
     * Delegates to super.clone(), which gives a field-by-field shallow copy, and narrows the
     * result to AssetAccount so callers need no cast; the copy shares the same String and Integer
     * instances.
     */
    @Override
    public AssetAccount clone() throws CloneNotSupportedException
    {
        return (AssetAccount) super.clone();
    }

    public String getAccountBalance()
    {
        return mAccountBalance;
    }

    public String getAccountName()
    {
        return mAccountName;
    }

    public String getAccountNumber()
    {
        return mAccountNumber;
    }

    public String getAccountType()
    {
        return mAccountType;
    }

    public String getAvailableBalance()
    {
        return mAvailableBalance;
    }

    public String getAvailableFunds()
    {
        return mAvailableFunds;
    }

    /**
     * Prefers the provider name and falls back to mFinancialInstitute when StringUtils.isBlank
     * reports the provider name blank. For example, provider name null with institute "X" yields
     * "X", while a non-blank provider name wins even when the institute is also set.
     */
    public String getFinancialInstitute()
    {
        return !StringUtils.isBlank(mProviderName) ? mProviderName : mFinancialInstitute;
    }

    public String getImageUrl()
    {
        return mImageUrl;
    }

    public String getLastUpdated()
    {
        return mLastUpdated;
    }

    public String getOfiAccountType()
    {
        return mOfiAccountType;
    }

    /**
     * Unboxing a null mOfiId would throw NullPointerException, so null is mapped to -1, the same
     * value as the field's default.
     */
    public int getOfiId()
    {
        return mOfiId == null ? -1 : mOfiId;
    }

    public String getOfiVersion()
    {
        return mOfiVersion;
    }

    public String getProductSystemCode()
    {
        return mProductSystemCode;
    }

    public String getProductSystemName()
    {
        return mProductSystemName;
    }

    public String getProductTypeCode()
    {
        return mProductTypeCode;
    }

    /**
     * Every category check follows this pattern: it is true only when mProductSystemCode is
     * contained in the matching LegacyAccount collection, so calling setIsBusiness(true) on its
     * own does not change this result.
     */
    public boolean isBusiness()
    {
        return LegacyAccount.BUSINESS_TYPE.contains(mProductSystemCode);
    }

    public boolean isCard()
    {
        return LegacyAccount.CARD_TYPE.contains(mProductSystemCode);
    }

    /**
     * Unlike the category checks, this one returns the stored flag directly.
     */
    public boolean isIncludeInPbs()
    {
        return mIncludeInPbs;
    }

    public boolean isInsurance()
    {
        return LegacyAccount.INSURANCE_TYPE.contains(mProductSystemCode);
    }

    public boolean isMasterCard()
    {
        return LegacyAccount.MASTERCARD_TYPE.contains(mProductSystemCode);
    }

    public boolean isMortgage()
    {
        return LegacyAccount.MORTGAGE_TYPE.contains(mProductSystemCode);
    }

    public boolean isPersonal()
    {
        return LegacyAccount.PERSONAL_TYPE.contains(mProductSystemCode);
    }

    public boolean isSavings()
    {
        return LegacyAccount.SAVING_TYPE.contains(mProductSystemCode);
    }

    public boolean isTermDeposit()
    {
        return LegacyAccount.TERM_DEPOSIT_TYPE.contains(mProductSystemCode);
    }

    public boolean isTransactional()
    {
        return LegacyAccount.TRANSACTION_TYPE.contains(mProductSystemCode);
    }

    public void setAccountBalance(String balance)
    {
        mAccountBalance = balance;
    }

    public void setAccountName(String name)
    {
        mAccountName = name;
    }

    public void setAccountNumber(String account)
    {
        mAccountNumber = account;
    }

    public void setAccountType(String type)
    {
        mAccountType = type;
    }

    public void setAvailableBalance(String availableBalance)
    {
        mAvailableBalance = availableBalance;
    }

    public void setAvailableFunds(String availableFunds)
    {
        mAvailableFunds = availableFunds;
    }

    /**
     * While the provider name is non-blank, a value set here is not what getFinancialInstitute
     * returns.
     */
    public void setFinancialInstitute(String financialInstitution)
    {
        mFinancialInstitute = financialInstitution;
    }

    public void setImageUrl(String imageUrl)
    {
        mImageUrl = imageUrl;
    }

    public void setIncludeInPbs(boolean isIncludedInPbs)
    {
        mIncludeInPbs = isIncludedInPbs;
    }

    public void setIsBusiness(boolean isBusiness)
    {
        mIsBusiness = isBusiness;
    }

    public void setIsCard(boolean isCard)
    {
        mIsCard = isCard;
    }

    public void setIsInsurance(boolean isInsurance)
    {
        mIsInsurance = isInsurance;
    }

    public void setIsMasterCard(boolean isMasterCard)
    {
        mIsMasterCard = isMasterCard;
    }

    public void setIsMortgage(boolean isMortgage)
    {
        mIsMortgage = isMortgage;
    }

    public void setIsPersonal(boolean isPersonal)
    {
        mIsPersonal = isPersonal;
    }

    public void setIsSavings(boolean isSavings)
    {
        mIsSavings = isSavings;
    }

    public void setIsTermDeposit(boolean isTermDeposit)
    {
        mIsTermDeposit = isTermDeposit;
    }

    public void setIsTransactional(boolean isTransactional)
    {
        mIsTransactional = isTransactional;
    }

    public void setLastUpdated(String lastUpdated)
    {
        mLastUpdated = lastUpdated;
    }

    public void setOfiAccountType(String ofiAccountType)
    {
        mOfiAccountType = ofiAccountType;
    }

    /**
     * Autoboxes into mOfiId, so once this is called the id is no longer null; setting -1 reads
     * back the same as never setting it.
     */
    public void setOfiId(int ofiId)
    {
        mOfiId = ofiId;
    }

    public void setOfiVersion(String ofiVersion)
    {
        mOfiVersion = ofiVersion;
    }

    /**
     * Changing the code changes the answer of every isX category check at once.
     */
    public void setProductSystemCode(String productSystemCode)
    {
        mProductSystemCode = productSystemCode;
    }

    public void setProductSystemName(String productSystemName)
    {
        mProductSystemName = productSystemName;
    }

    public void setProductTypeCode(String productTypeCode)
    {
        mProductTypeCode = productTypeCode;
    }
}
