/*
 * Result of the set-limit calls: the inherited error fields plus an isSuccess value kept as a
 * string. Gson maps it from the "isSuccess" key by its field name. In a parcel, the base class's
 * message list comes first and isSuccess follows it.
 */
package com.fenletra.helix.services.creditcardchangelimit;

import android.os.Parcel;

public class CreditLimitSubmitResponse extends CreditLimitBaseModel {

    String isSuccess;

    protected CreditLimitSubmitResponse(final Parcel in) {
        super(in);
        isSuccess = in.readString();
    }

    public static final Creator<CreditLimitSubmitResponse> CREATOR =
        new Creator<CreditLimitSubmitResponse>() {
            @Override
            public CreditLimitSubmitResponse createFromParcel(final Parcel in) {
                return new CreditLimitSubmitResponse(in);
            }

            @Override
            public CreditLimitSubmitResponse[] newArray(final int size) {
                return new CreditLimitSubmitResponse[size];
            }
        };

    /**
     * Returns the raw string, so callers compare text rather than a boolean. The value is null
     * when the response had no such key.
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(isSuccess);
    }
}
