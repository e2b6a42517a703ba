/*
 * Holds the BSB, account number and account name strings that Gson fills from the JSON keys in the
 * SerializedName annotations. It can be written to and rebuilt from a Parcel so it can pass
 * between Android components.
 */
package com.fenletra.netbank.feature.appeals.services.dto;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class AppealAccountDetails implements Parcelable {

    @SerializedName("Bsb")
    private String bsb;

    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("AccountName")
    private String accountName;

    /**
     * Reads the strings in the order writeToParcel writes them: bsb, accountNumber, accountName.
     * Changing one order without the other would swap field values.
     */
    protected AppealAccountDetails(Parcel in) {
        bsb = in.readString();
        accountNumber = in.readString();
        accountName = in.readString();
    }

    /**
     * The Parcel framework uses CREATOR to rebuild an instance from a parcel and to allocate typed
     * arrays.
     */
    public static final Creator<AppealAccountDetails> CREATOR = new Creator<AppealAccountDetails>() {
        @Override
        public AppealAccountDetails createFromParcel(Parcel in) {
            return new AppealAccountDetails(in);
        }

        @Override
        public AppealAccountDetails[] newArray(int size) {
            return new AppealAccountDetails[size];
        }
    };

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBsb() {
        return bsb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bsb);
        dest.writeString(accountNumber);
        dest.writeString(accountName);
    }
}
