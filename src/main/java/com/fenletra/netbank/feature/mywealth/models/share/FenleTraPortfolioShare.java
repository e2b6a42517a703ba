/*
 * Models one held share as Gson fills it from an account's "Shares" array, with every price, value
 * and movement kept as the string the response supplies. Most fields map to response keys through
 * SerializedName; mAccountHoldingType has no key and is set by AccountSharesCollection from its
 * account type, so it stays null until that account's getAccountShares or
 * updateSharesAccountHoldingType runs. Getters and setters return and store values as given,
 * including the holdings list by reference.
 */
package com.fenletra.netbank.feature.mywealth.models.share;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenletra.netbank.feature.mywealth.models.AccountHolding;
import com.fenletra.netbank.feature.mywealth.models.ShareWealthAsset;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;

import java.util.ArrayList;

public class FenleTraPortfolioShare implements WealthAsset, ShareWealthAsset, Parcelable
{

    /**
     * Filled only by setAccountHoldingType, which AccountSharesCollection calls for each of its
     * shares.
     */
    private String mAccountHoldingType;

    /**
     * Starts as an empty list from the no-arg constructor and is replaced when Gson reads
     * "AccountHoldings" or setAccountHoldings is called.
     */
    @SerializedName("AccountHoldings")
    private ArrayList<AccountHolding> mAccountHoldings;

    @SerializedName("Description")
    private String mCompanyName;

    /**
     * A primitive boolean, so it reads false when the key is absent from the response.
     */
    @SerializedName("IncludeInPbs")
    private boolean mIncludeInPbs;

    @SerializedName("LastPrice")
    private String mSharePriceValue;

    @SerializedName("TotalValue")
    private String mShareTotalValue;

    /**
     * The TotalProfit* keys fill the mWatching* fields, so getWatchingPriceMovement,
     * getWatchingPricePercent and getWatchingPriceValue return this holding's total profit
     * figures.
     */
    @SerializedName("TotalProfitMovement")
    private String mWatchingPriceMovement;

    @SerializedName("TotalProfitPercentage")
    private String mWatchingPricePercent;

    @SerializedName("TotalProfitLoss")
    private String mWatchingPriceValue;

    /**
     * LogoUrl fills the low-resolution thumbnail and LogoX2Url the high-resolution one.
     */
    @SerializedName("LogoUrl")
    private String mThumbnailUrlLowRes;

    @SerializedName("LogoX2Url")
    private String mThumbnailUrlHighRes;

    @SerializedName("Code")
    private String mStockCode;

    @SerializedName("IsInWatchlist")
    private boolean mIsWatched;

    @SerializedName("PriceTimestamp")
    private String mLastUpdateTimeStamp;

    @Deprecated
    String mPurchasePrice;

    /**
     * Today's figures land in the mSharePricePercent, mSharePriceMovement and mShareTodaysChange
     * fields, while LastPrice fills mSharePriceValue.
     */
    @SerializedName("TodaysPercentage")
    private String mSharePricePercent;

    @SerializedName("TodaysMovement")
    private String mSharePriceMovement;

    @SerializedName("TodaysChange")
    private String mShareTodaysChange;

    @SerializedName("OfiId")
    private String mOfiId;

    @SerializedName("OfiVersion")
    private String mOfiVersion;

    /**
     * Gson uses a no-arg constructor when one exists, so a response without "AccountHoldings"
     * still yields an empty list rather than null.
     */
    public FenleTraPortfolioShare()
    {
        mAccountHoldings = new ArrayList<AccountHolding>();
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares the same mAccountHoldings list
     * with this instance.
     */
    @Override
    public FenleTraPortfolioShare clone() throws CloneNotSupportedException
    {
        return (FenleTraPortfolioShare) super.clone();
    }

    private FenleTraPortfolioShare(final Parcel in)
    {
    }

    /**
     * Returning 0 signals that the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getAccountHoldingType()
    {
        return mAccountHoldingType;
    }

    /**
     * Returns the live list, so entries the caller adds or removes change this share too.
     */
    public ArrayList<AccountHolding> getAccountHoldings()
    {
        return mAccountHoldings;
    }

    public String getCompanyName()
    {
        return mCompanyName;
    }

    public String getLastUpdateTimeStamp()
    {
        return mLastUpdateTimeStamp;
    }

    public String getOfiId()
    {
        return mOfiId;
    }

    public String getOfiVersion()
    {
        return mOfiVersion;
    }

    public String getPurchasePrice()
    {
        return mPurchasePrice;
    }

    public String getSharePriceMovement()
    {
        return mSharePriceMovement;
    }

    public String getSharePricePercent()
    {
        return mSharePricePercent;
    }

    public String getSharePriceValue()
    {
        return mSharePriceValue;
    }

    public String getShareTodaysChange()
    {
        return mShareTodaysChange;
    }

    public String getShareTotalValue()
    {
        return mShareTotalValue;
    }

    public String getStockCode()
    {
        return mStockCode;
    }

    public String getThumbnailUrlHighRes()
    {
        return mThumbnailUrlHighRes;
    }

    public String getThumbnailUrlLowRes()
    {
        return mThumbnailUrlLowRes;
    }

    public String getWatchingPriceMovement()
    {
        return mWatchingPriceMovement;
    }

    public String getWatchingPricePercent()
    {
        return mWatchingPricePercent;
    }

    public String getWatchingPriceValue()
    {
        return mWatchingPriceValue;
    }

    public boolean isIncludeInPbs()
    {
        return mIncludeInPbs;
    }

    public boolean isWatched()
    {
        return mIsWatched;
    }

    /**
     * Called by AccountSharesCollection.updateSharesAccountHoldingType with the owning account's
     * type.
     */
    public void setAccountHoldingType(final String accountHoldingType)
    {
        this.mAccountHoldingType = accountHoldingType;
    }

    /**
     * Stores the caller's list itself and accepts null, after which getAccountHoldings returns
     * null.
     */
    public void setAccountHoldings(final ArrayList<AccountHolding> accountHoldings)
    {
        this.mAccountHoldings = accountHoldings;
    }

    public void setCompanyName(final String companyName)
    {
        this.mCompanyName = companyName;
    }

    public void setIncludeInPbs(final boolean includeInPbs)
    {
        this.mIncludeInPbs = includeInPbs;
    }

    public void setLastUpdateTimeStamp(final String lastUpdateTimeStamp)
    {
        this.mLastUpdateTimeStamp = lastUpdateTimeStamp;
    }

    public void setOfiId(final String ofiId)
    {
        mOfiId = ofiId;
    }

    public void setOfiVersion(final String ofiVersion)
    {
        mOfiVersion = ofiVersion;
    }

    public void setSharePriceMovement(final String sharePriceMovement)
    {
        this.mSharePriceMovement = sharePriceMovement;
    }

    public void setSharePricePercent(final String sharePricePercent)
    {
        this.mSharePricePercent = sharePricePercent;
    }

    public void setSharePriceValue(final String sharePriceValue)
    {
        this.mSharePriceValue = sharePriceValue;
    }

    public void setShareTodaysChange(final String shareTodaysChange)
    {
        this.mShareTodaysChange = shareTodaysChange;
    }

    public void setShareTotalValue(final String shareTotalValue)
    {
        this.mShareTotalValue = shareTotalValue;
    }

    public void setStockCode(final String stockCode)
    {
        this.mStockCode = stockCode;
    }

    public void setThumbnailUrlHighRes(final String thumbnailUrlHighRes)
    {
        this.mThumbnailUrlHighRes = thumbnailUrlHighRes;
    }

    public void setThumbnailUrlLowRes(final String thumbnailUrlLowRes)
    {
        this.mThumbnailUrlLowRes = thumbnailUrlLowRes;
    }

    public void setWatched(final boolean watched)
    {
        this.mIsWatched = watched;
    }

    public void setWatchingPriceMovement(final String watchingPriceMovement)
    {
        this.mWatchingPriceMovement = watchingPriceMovement;
    }

    public void setWatchingPricePercent(final String watchingPricePercent)
    {
        this.mWatchingPricePercent = watchingPricePercent;
    }

    public void setWatchingPriceValue(final String watchingPriceValue)
    {
        this.mWatchingPriceValue = watchingPriceValue;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        // no-op
    }

    public static final Parcelable.Creator<FenleTraPortfolioShare> CREATOR = new Parcelable.Creator<FenleTraPortfolioShare>()
    {
        @Override
        public FenleTraPortfolioShare createFromParcel(final Parcel in)
        {
            return new FenleTraPortfolioShare(in);
        }

        @Override
        public FenleTraPortfolioShare[] newArray(final int size)
        {
            return new FenleTraPortfolioShare[size];
        }
    };
}
