/*
 * Describes one biller as returned in JSON, including the authentication questions a registration
 * asks for, and moves it between Android components as a Parcel. The Parcel constructor first
 * reads the question list through AuthenticationQuestion.CREATOR, then the scalar fields, in the
 * same order writeToParcel writes them. MultipleBillerDetails nests a list of these through
 * CREATOR.
 */
package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The biller details.
 */
public class BillerDetails implements Parcelable {

    @SerializedName("AuthenticationQuestions")
    public List<AuthenticationQuestion> authenticationQuestion;

    @SerializedName("IsCrnOnlyBPayViewRegistrationSupported")
    public boolean isCrnOnlyBpayViewRegistrationSupported;

    @SerializedName("BillerName")
    public String billerName;

    @SerializedName("NickName")
    public String nickName;

    @SerializedName("BillerCode")
    public String billerCode;

    @SerializedName("CustomerReferenceNumber")
    public String customerReferenceNumber;

    @SerializedName("EmailAddress")
    public String emailAddress;

    @SerializedName("IsBPayViewAvailable")
    public boolean isBpayViewAvailable;
    
    @SerializedName("BPayViewRegistrationStatus")
    public String bpayViewRegistrationStatus;

    /**
     * Instantiates a new Biller details.
     *
     * @param parcel the parcel
     */
    public BillerDetails(final Parcel parcel) {
        // readTypedList fills a list it is given, so an empty ArrayList is created first.
        authenticationQuestion = new ArrayList<>();
        parcel.readTypedList(authenticationQuestion, AuthenticationQuestion.CREATOR);
        isCrnOnlyBpayViewRegistrationSupported = parcel.readByte() == 1;
        billerName = parcel.readString();
        // Names are trimmed on read only. For example, " Abc " comes back as "Abc" after a round
        // trip, while writeToParcel sends whatever the field holds. Null stays null.
        billerName = billerName != null ? billerName.trim() : null;
        nickName = parcel.readString();
        nickName = nickName != null ? nickName.trim() : null;
        billerCode = parcel.readString();
        customerReferenceNumber = parcel.readString();
        emailAddress = parcel.readString();
        // Both booleans travel as single bytes, 1 or 0, and are read back by comparing to 1.
        isBpayViewAvailable = parcel.readByte() == 1;
        bpayViewRegistrationStatus = parcel.readString();
    }

    /**
     * The constant CREATOR.
     */
    public static final Creator<BillerDetails> CREATOR = new Creator<BillerDetails>() {
        @Override
        public BillerDetails createFromParcel(final Parcel parcel) {
            return new BillerDetails(parcel);
        }

        @Override
        public BillerDetails[] newArray(final int size) {
            return new BillerDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The list goes first, so the reader consumes it before the scalar fields. Each element is
        // written by AuthenticationQuestion.writeToParcel.
        parcel.writeTypedList(authenticationQuestion);
        parcel.writeByte((byte) (isCrnOnlyBpayViewRegistrationSupported ? 1 : 0));
        parcel.writeString(billerName);
        parcel.writeString(nickName);
        parcel.writeString(billerCode);
        parcel.writeString(customerReferenceNumber);
        parcel.writeString(emailAddress);
        parcel.writeByte((byte) (isBpayViewAvailable ? 1 : 0));
        parcel.writeString(bpayViewRegistrationStatus);
    }
}
