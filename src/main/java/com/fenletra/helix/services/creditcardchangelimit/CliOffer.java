/*
 * Carries an offer's decision id, limit and type as public mutable fields. With no key
 * annotations, Gson maps them by their Java field names, and the no-argument constructor lets Gson
 * create the object before it fills those fields.
 */
package com.fenletra.helix.services.creditcardchangelimit;

import android.os.Parcel;
import android.os.Parcelable;

public class CliOffer implements Parcelable {

    public String offerDecisionId;
    public int offerLimit;
    public String offerType;

    public CliOffer() {
        //default constructor.
    }

    protected CliOffer(final Parcel in) {
        offerDecisionId = in.readString();
        offerLimit = in.readInt();
        offerType = in.readString();
    }

    public static final Creator<CliOffer> CREATOR = new Creator<CliOffer>() {
        @Override
        public CliOffer createFromParcel(final Parcel in) {
            return new CliOffer(in);
        }

        @Override
        public CliOffer[] newArray(final int size) {
            return new CliOffer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The fields are written as string, int, string, and the parcel constructor reads them
        // back in exactly this order. A null string is written as null and reads back as null.
        dest.writeString(offerDecisionId);
        dest.writeInt(offerLimit);
        dest.writeString(offerType);
    }
}
