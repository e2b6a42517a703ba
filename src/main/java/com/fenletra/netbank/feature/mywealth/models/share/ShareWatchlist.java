/*
 * Holds one watchlist share's display strings, read by Gson from keys named after the fields and
 * copied between components by Parcel. writeToParcel and the private Parcel constructor list the
 * same fields in the same order, ten strings, the watched flag as an int, the holdings list, then
 * the timestamp, because Parcel reads values back by position. generateListItems wraps the share
 * for display as a single PortfolioShareAssetItem.
 */
package com.fenletra.netbank.feature.mywealth.models.share;

import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenletra.netbank.feature.mywealth.models.AccountHolding;
import com.fenletra.netbank.feature.mywealth.models.ShareWealthAsset;
import com.fenletra.netbank.feature.mywealth.models.WealthAsset;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;
import com.fenletra.netbank.feature.mywealth.view.model.account.share.PortfolioShareAssetItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A watched share that is carried between components by Parcel. Its JSON keys differ from those
 * used by FenleTraPortfolioShare.
 */
public class ShareWatchlist implements WealthAsset, ShareWealthAsset, Parcelable
{
    @SerializedName("CompanyName")
    private String mCompanyName;

    @SerializedName("WatchingPriceMovement")
    private String mWatchingPriceMovement;

    @SerializedName("WatchingPricePercent")
    private String mWatchingPricePercent;

    @SerializedName("WatchingPriceValue")
    private String mWatchingPriceValue;

    @SerializedName("SharePriceMovement")
    private String mSharePriceMovement;

    @SerializedName("SharePricePercent")
    private String mSharePricePercent;

    @SerializedName("SharePriceValue")
    private String mSharePriceValue;

    @SerializedName("ThumbnailUrlHighRes")
    private String mThumbnailUrlHighRes;

    @SerializedName("ThumbnailUrlLowRes")
    private String mThumbnailUrlLowRes;

    @SerializedName("StockCode")
    private String mStockCode;

    /**
     * Has no JSON key annotation; it travels through Parcel as 1 or 0.
     */
    private boolean mIsWatched;

    /**
     * mPurchasePrice and mUnits are not written by writeToParcel, so an instance rebuilt through
     * CREATOR holds 0 for both.
     */
    double mPurchasePrice;

    int mUnits;

    /**
     * This class has no setter for the holdings list or the timestamp below; only the Parcel
     * constructor assigns them, so both stay null on instances built with the no-arg constructor.
     */
    private ArrayList<AccountHolding> mAccountHoldings;

    private String mLastUpdateTimeStamp;

    /**
     * Sets the ten annotated strings to empty strings so their getters return a non-null value
     * before data arrives; the watched flag, numeric fields, holdings list and timestamp keep
     * their defaults.
     */
    public ShareWatchlist()
    {
        mCompanyName = "";
        mWatchingPriceMovement = "";
        mWatchingPricePercent = "";
        mWatchingPriceValue = "";
        mSharePriceMovement = "";
        mSharePricePercent = "";
        mSharePriceValue = "";
        mThumbnailUrlHighRes = "";
        mThumbnailUrlLowRes = "";
        mStockCode = "";
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares the same mAccountHoldings list
     * with this instance.
     */
    @Override
    public ShareWatchlist clone() throws CloneNotSupportedException
    {
        return (ShareWatchlist) super.clone();
    }

    /**
     * Reads in exactly the order writeToParcel writes; a string written as null reads back as
     * null, so the empty-string defaults of the no-arg constructor do not apply to a rebuilt
     * instance.
     */
    private ShareWatchlist(final Parcel in)
    {
        mCompanyName = in.readString();
        mWatchingPriceMovement = in.readString();
        mWatchingPricePercent = in.readString();
        mWatchingPriceValue = in.readString();
        mSharePriceMovement = in.readString();
        mSharePricePercent = in.readString();
        mSharePriceValue = in.readString();
        mThumbnailUrlHighRes = in.readString();
        mThumbnailUrlLowRes = in.readString();
        mStockCode = in.readString();
        // Any non-zero int reads back as true; writeToParcel writes 1 for true and 0 for false.
        mIsWatched = (in.readInt() != 0);
        // The class loader lets Parcel rebuild the AccountHolding elements that writeList stored;
        // a null list written by writeList reads back as null.
        mAccountHoldings = in.readArrayList(AccountHolding.class.getClassLoader());
        mLastUpdateTimeStamp = in.readString();
    }

    /**
     * Returning 0 signals that the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Ignores context and returns a one-element list holding a new PortfolioShareAssetItem built
     * from clickId and imageResId; none of this share's own data is passed to the item.
     */
    public Collection<? extends AssetItem> generateListItems(final Context context, final int clickId,
                                                             final int imageResId)
    {
        List list = new ArrayList<>();
        list.add(new PortfolioShareAssetItem(clickId, imageResId));
        return list;
    }

    public String getCompanyName()
    {
        return mCompanyName;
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

    public void setCompanyName(final String companyName)
    {
        mCompanyName = companyName;
    }

    public void setSharePriceMovement(final String sharePriceMovement)
    {
        mSharePriceMovement = sharePriceMovement;
    }

    public void setSharePricePercent(final String sharePricePercent)
    {
        mSharePricePercent = sharePricePercent;
    }

    public void setSharePriceValue(final String sharePriceValue)
    {
        mSharePriceValue = sharePriceValue;
    }

    public void setStockCode(final String stockCode)
    {
        mStockCode = stockCode;
    }

    public void setThumbnailUrlHighRes(final String thumbnailUrlHighRes)
    {
        mThumbnailUrlHighRes = thumbnailUrlHighRes;
    }

    public void setThumbnailUrlLowRes(final String thumbnailUrlLowRes)
    {
        mThumbnailUrlLowRes = thumbnailUrlLowRes;
    }

    public void setWatchingPriceMovement(final String watchingPriceMovement)
    {
        mWatchingPriceMovement = watchingPriceMovement;
    }

    public void setWatchingPricePercent(final String watchingPricePercent)
    {
        mWatchingPricePercent = watchingPricePercent;
    }

    public void setWatchingPriceValue(final String watchingPriceValue)
    {
        mWatchingPriceValue = watchingPriceValue;
    }

    /**
     * This write order is the contract with the Parcel constructor; a new field has to be added at
     * the same position in both or every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        dest.writeString(mCompanyName);
        dest.writeString(mWatchingPriceMovement);
        dest.writeString(mWatchingPricePercent);
        dest.writeString(mWatchingPriceValue);
        dest.writeString(mSharePriceMovement);
        dest.writeString(mSharePricePercent);
        dest.writeString(mSharePriceValue);
        dest.writeString(mThumbnailUrlHighRes);
        dest.writeString(mThumbnailUrlLowRes);
        dest.writeString(mStockCode);
        dest.writeInt(mIsWatched ? 1 : 0);
        dest.writeList(mAccountHoldings);
        dest.writeString(mLastUpdateTimeStamp);
    }

    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel, going through
     * the private Parcel constructor.
     */
    public static final Parcelable.Creator<ShareWatchlist> CREATOR = new Parcelable.Creator<ShareWatchlist>()
    {
        @Override
        public ShareWatchlist createFromParcel(final Parcel in)
        {
            return new ShareWatchlist(in);
        }

        @Override
        public ShareWatchlist[] newArray(final int size)
        {
            return new ShareWatchlist[size];
        }
    };
}
