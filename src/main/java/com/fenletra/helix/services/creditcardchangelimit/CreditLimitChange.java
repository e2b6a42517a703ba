/*
 * Response of the credit-limit details call, pairing spend-limit details and credit-limit details,
 * each a CreditLimitDetails, under the JSON keys "spendLimitDetails" and "creditLimitDetails". A
 * parcel holds the inherited message list first, then the spend details, then the credit details.
 * The parcel constructor reads them back in that same sequence.
 */
package com.fenletra.helix.services.creditcardchangelimit;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditLimitChange extends CreditLimitBaseModel implements Parcelable {

    @SerializedName("spendLimitDetails")
    public CreditLimitDetails spendLimit;

    @SerializedName("creditLimitDetails")
    public CreditLimitDetails hardLimit;

    /**
     * The second argument is stored as hardLimit, the field that Gson fills from
     * "creditLimitDetails".
     */
    public CreditLimitChange(CreditLimitDetails spendLimit, CreditLimitDetails limit) {
        this.spendLimit = spendLimit;
        this.hardLimit = limit;
    }

    protected CreditLimitChange(final Parcel in) {
        super(in);
        // readParcelable needs the CreditLimitDetails class loader to rebuild the nested object. A
        // null field that writeParcelable wrote reads back as null.
        spendLimit = in.readParcelable(CreditLimitDetails.class.getClassLoader());
        hardLimit = in.readParcelable(CreditLimitDetails.class.getClassLoader());
    }

    public static final Creator<CreditLimitChange> CREATOR = new Creator<CreditLimitChange>() {
        @Override
        public CreditLimitChange createFromParcel(final Parcel in) {
            return new CreditLimitChange(in);
        }

        @Override
        public CreditLimitChange[] newArray(final int size) {
            return new CreditLimitChange[size];
        }
    };

    public CreditLimitDetails getSpendLimit() {
        return spendLimit;
    }

    public CreditLimitDetails getHardLimit() {
        return hardLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The base list must be written before the two details objects, to match the super(in)
        // call that runs first on the read side.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(spendLimit, flags);
        dest.writeParcelable(hardLimit, flags);
    }
}
