/*
 * Offer action filled by Gson from JSON and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the six fields in the same order, with
 * booleans stored as single bytes.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * POJO representation of an offer action.
 *
 */

public class OfferAction implements Parcelable
{
    @SerializedName("longName") public String longName;
    @SerializedName("shortName") public String shortName;
    /**
     * Gson accepts either key; if both appear, the one read last wins.
     */
    @SerializedName(value = "actionUri", alternate = "actionUri_v3013") public String actionUri;
    public boolean isActive;
    public boolean showActionSheet;
    @SerializedName("showActionSheetOnlyForCCCustomer") public boolean showActionSheetOnlyForCcCustomer;

    protected OfferAction(Parcel in)
    {
        longName = in.readString();
        shortName = in.readString();
        actionUri = in.readString();
        // A nonzero byte means true, matching the 1/0 written in writeToParcel.
        isActive = in.readByte() != 0;
        showActionSheet = in.readByte() != 0;
        showActionSheetOnlyForCcCustomer = in.readByte() != 0;
    }

    public OfferAction() {}

    public static final Creator<OfferAction> CREATOR = new Creator<OfferAction>() {
        @Override
        public OfferAction createFromParcel(Parcel in)
        {
            return new OfferAction(in);
        }

        @Override
        public OfferAction[] newArray(int size)
        {
            return new OfferAction[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Write order is longName, shortName, actionUri, then three flag bytes; the Parcel constructor
     * reads them back in this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(longName);
        dest.writeString(shortName);
        dest.writeString(actionUri);
        dest.writeByte((byte)(isActive ? 1 : 0));
        dest.writeByte((byte)(showActionSheet ? 1 : 0));
        dest.writeByte((byte)(showActionSheetOnlyForCcCustomer ? 1 : 0));
    }
}
