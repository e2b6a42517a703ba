/*
 * Holds one pairing of a limit and its monthly fee, which Gson reads from the "limit" and
 * "monthlyFee" keys, and which can be passed between Android components as a Parcelable. The
 * parcel constructor reads the two ints in the same order that writeToParcel writes them, limit
 * first.
 */
package com.fenletra.helix.services.creditcardchangelimit;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class AllowedLimitSlab implements Parcelable {

    @SerializedName("limit")
    private int limit;

    @SerializedName("monthlyFee")
    private int monthlyFee;

    public AllowedLimitSlab(int limit, int monthlyFee) {
        this.limit = limit;
        this.monthlyFee = monthlyFee;
    }

    protected AllowedLimitSlab(Parcel in) {
        limit = in.readInt();
        monthlyFee = in.readInt();
    }

    public static final Creator<AllowedLimitSlab> CREATOR = new Creator<AllowedLimitSlab>() {
        @Override
        public AllowedLimitSlab createFromParcel(Parcel in) {
            return new AllowedLimitSlab(in);
        }

        @Override
        public AllowedLimitSlab[] newArray(int size) {
            return new AllowedLimitSlab[size];
        }
    };

    public int getLimit() {
        return this.limit;
    }

    public int getMonthlyFee() {
        return this.monthlyFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order must match the parcel constructor. If these two writes were swapped, a slab
        // with limit 5000 and fee 10 would come back with limit 10 and fee 5000.
        dest.writeInt(limit);
        dest.writeInt(monthlyFee);
    }
}
