/*
 * Holds one account's holding details as strings, filled by Gson from the keys in the
 * SerializedName annotations, and can travel between Android components as a Parcelable. CREATOR
 * rebuilds instances through the Parcel constructor, which must read values in exactly the order
 * writeToParcel wrote them.
 */
package com.fenletra.netbank.feature.mywealth.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AccountHolding implements Parcelable, Serializable
{
    /**
     * Android looks up this static CREATOR field by name when unmarshalling, and getCreator simply
     * returns it.
     */
    public static final Parcelable.Creator<AccountHolding> CREATOR = new Creator<AccountHolding>()
    {
        @Override
        public AccountHolding createFromParcel(Parcel parcel)
        {
            return new AccountHolding(parcel);
        }

        @Override
        public AccountHolding[] newArray(int size)
        {
            return new AccountHolding[size];
        }
    };

    @SerializedName("AccountName")
    String mAccountName;

    @SerializedName("AccountNumber")
    String mAccountNumber;

    @SerializedName("PurchasePrice")
    String mPurchasePrice;

    @SerializedName("PurchaseDate")
    String mPurchaseDate;

    @SerializedName("TotalCost")
    String mTotalCost;

    @SerializedName("Units")
    String mUnits;

    /**
     * Reads strings by position: price, cost, name, units, then number. Reordering this or
     * writeToParcel without the other would silently swap fields, for example putting the total
     * cost into mAccountName.
     */
    public AccountHolding(Parcel parcel)
    {
        mPurchasePrice = parcel.readString();
        mTotalCost = parcel.readString();
        mAccountName = parcel.readString();
        mUnits = parcel.readString();
        mAccountNumber = parcel.readString();
    }

    public static Parcelable.Creator<AccountHolding> getCreator()
    {
        return CREATOR;
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getAccountName()
    {
        return mAccountName;
    }

    public String getAccountNumber()
    {
        return mAccountNumber;
    }

    public String getPurchaseDate()
    {
        return mPurchaseDate;
    }

    public String getPurchasePrice()
    {
        return mPurchasePrice;
    }

    public String getTotalCost()
    {
        return mTotalCost;
    }

    public String getUnits()
    {
        return mUnits;
    }

    public void setAccountName(String mAccountName)
    {
        this.mAccountName = mAccountName;
    }

    public void setAccountNumber(String mAccountNumber)
    {
        this.mAccountNumber = mAccountNumber;
    }

    public void setPurchaseDate(String mPurchaseDate)
    {
        this.mPurchaseDate = mPurchaseDate;
    }

    public void setPurchasePrice(String mPurchasePrice)
    {
        this.mPurchasePrice = mPurchasePrice;
    }

    public void setTotalCost(String mTotalCost)
    {
        this.mTotalCost = mTotalCost;
    }

    public void setUnits(String mUnits)
    {
        this.mUnits = mUnits;
    }

    /**
     * Writes in the same order that the Parcel constructor reads, so keep the two in step when
     * adding a field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(mPurchasePrice);
        dest.writeString(mTotalCost);
        dest.writeString(mAccountName);
        dest.writeString(mUnits);
        dest.writeString(mAccountNumber);
    }
}
