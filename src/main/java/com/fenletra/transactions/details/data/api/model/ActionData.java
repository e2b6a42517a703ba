/*
 * Carries a merchant id, merchant name and numeric feedback status for an action, filled by Gson
 * from the actionData JSON object and copied across parcels as one int followed by two strings.
 */
package com.fenletra.transactions.details.data.api.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionData implements Parcelable {

    @SerializedName("feedbackStatus")
    public final int feedbackStatus;

    @SerializedName("merchantId")
    public final String merchantId;

    @SerializedName("merchantName")
    public final String merchantName;

    public ActionData(int feedbackStatus, String merchantId, String merchantName) {
        this.feedbackStatus = feedbackStatus;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
    }

    public ActionData(Parcel in) {
        // Reads in exactly the order writeToParcel writes: feedbackStatus, then merchantId, then
        // merchantName; reordering either side misreads every later value.
        this.feedbackStatus = in.readInt();
        this.merchantId = in.readString();
        this.merchantName = in.readString();
    }

    public static final Creator<ActionData> CREATOR = new Creator<ActionData>() {
        @Override
        public ActionData createFromParcel(Parcel in) {
            return new ActionData(in);
        }

        @Override
        public ActionData[] newArray(int size) {
            return new ActionData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are recorded by writeString, so readString returns null for them on the
        // receiving side.
        dest.writeInt(feedbackStatus);
        dest.writeString(merchantId);
        dest.writeString(merchantName);
    }
}
