/*
 * Holds the biller code, biller name and customer reference number strings that Gson fills from
 * the annotated JSON keys. It can be written to and rebuilt from a Parcel so it can pass between
 * Android components.
 */
package com.fenletra.netbank.feature.appeals.services.dto;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class AppealBPayDetails implements Parcelable {

    @SerializedName("BillerCode")
    private String billerCode;

    @SerializedName("BillerName")
    private String billerName;

    @SerializedName("CustomerReferenceNumber")
    private String customerReferenceNumber;

    /**
     * Reads the strings in the order writeToParcel writes them: billerCode, billerName,
     * customerReferenceNumber. Reordering only one side would put, for example, the biller name
     * into billerCode.
     */
    protected AppealBPayDetails(Parcel in) {
        billerCode = in.readString();
        billerName = in.readString();
        customerReferenceNumber = in.readString();
    }

    /**
     * The Parcel framework uses CREATOR to rebuild an instance from a parcel and to allocate typed
     * arrays.
     */
    public static final Creator<AppealBPayDetails> CREATOR = new Creator<AppealBPayDetails>() {
        @Override
        public AppealBPayDetails createFromParcel(Parcel in) {
            return new AppealBPayDetails(in);
        }

        @Override
        public AppealBPayDetails[] newArray(int size) {
            return new AppealBPayDetails[size];
        }
    };

    public String getBillerCode() {
        return billerCode;
    }

    public String getBillerName() {
        return billerName;
    }

    public String getCustomerReferenceNumber() {
        return customerReferenceNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billerCode);
        dest.writeString(billerName);
        dest.writeString(customerReferenceNumber);
    }
}
