/*
 * Pairs one email address with a list of BillerDetails and moves them between Android components
 * as a Parcel. writeToParcel writes the email and then the typed list, and the Parcel constructor
 * reads them back in that order. Each BillerDetails is rebuilt through its own CREATOR, including
 * its nested authentication questions.
 */
package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an email address together with a list of biller details.
 */
public class MultipleBillerDetails implements Parcelable {

    @SerializedName("EmailAddress")
    public String emailAddress;

    @SerializedName("BillerDetails")
    public List<BillerDetails> billerDetails;

    public MultipleBillerDetails(final Parcel parcel) {
        emailAddress = parcel.readString();
        // readTypedList needs a list to fill, so an empty one is made first. The list must be read
        // after the email string, matching its position in writeToParcel.
        billerDetails = new ArrayList<>();
        parcel.readTypedList(billerDetails, BillerDetails.CREATOR);
    }

    public static final Creator<MultipleBillerDetails> CREATOR = new Creator<MultipleBillerDetails>() {
        @Override
        public MultipleBillerDetails createFromParcel(final Parcel parcel) {
            return new MultipleBillerDetails(parcel);
        }

        @Override
        public MultipleBillerDetails[] newArray(final int size) {
            return new MultipleBillerDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(emailAddress);
        parcel.writeTypedList(billerDetails);
    }
}
