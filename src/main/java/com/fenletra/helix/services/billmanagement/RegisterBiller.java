/*
 * Gson-serialised request that links a customer reference number to a biller code, with a
 * nickname, an email address and the answers to the biller's authentication questions. It can be
 * built through the field constructor and then parcelled. The Parcel constructor reads the fields
 * back in writeToParcel's order, rebuilding answers through
 * RegisterBillerAuthenticationQuestion.CREATOR. All fields are final, so an instance is fixed once
 * built.
 */
package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for registering BPayView CRNs to a Biller
 */
public class RegisterBiller implements Parcelable {

    @SerializedName("BillerCode")
    public final String billerCode;

    @SerializedName("CustomerReferenceNumber")
    public final String customerReferenceNumber;

    @SerializedName("BillerNickName")
    public final String billerNickName;

    @SerializedName("AuthenticationQuestions")
    public final List<RegisterBillerAuthenticationQuestion> authenticationQuestions;

    @SerializedName("EmailAddress")
    public final String emailAddress;

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * up in this request.
     */
    public RegisterBiller(final String billerCode, final String customerReferenceNumber, final String billerNickName, final List<RegisterBillerAuthenticationQuestion> authenticationQuestions, final String emailAddress) {
        this.billerCode = billerCode;
        this.customerReferenceNumber = customerReferenceNumber;
        this.billerNickName = billerNickName;
        this.authenticationQuestions = authenticationQuestions;
        this.emailAddress = emailAddress;
    }

    public RegisterBiller(final Parcel parcel) {
        billerCode = parcel.readString();
        customerReferenceNumber = parcel.readString();
        billerNickName = parcel.readString();
        // The final list is filled after assignment, because readTypedList adds to a list it is
        // given rather than returning one.
        authenticationQuestions = new ArrayList<>();
        parcel.readTypedList(authenticationQuestions, RegisterBillerAuthenticationQuestion.CREATOR);
        emailAddress = parcel.readString();
    }

    public static final Creator<RegisterBiller> CREATOR = new Creator<RegisterBiller>() {
        @Override
        public RegisterBiller createFromParcel(final Parcel in) {
            return new RegisterBiller(in);
        }

        @Override
        public RegisterBiller[] newArray(final int size) {
            return new RegisterBiller[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeString(billerCode);
        parcel.writeString(customerReferenceNumber);
        parcel.writeString(billerNickName);
        // The list sits between the strings, so the reader must take it at this same position.
        // Each answer is written by its own writeToParcel.
        parcel.writeTypedList(authenticationQuestions);
        parcel.writeString(emailAddress);
    }
}
