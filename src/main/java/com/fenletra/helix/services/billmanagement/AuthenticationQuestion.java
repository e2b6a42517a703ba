/*
 * Holds one authentication question read from JSON through Gson field names, and carries it
 * between Android components as a Parcel. writeToParcel and the Parcel constructor walk the eight
 * fields in one fixed order. CREATOR lets typed-list readers such as BillerDetails rebuild each
 * entry.
 */
package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthenticationQuestion implements Parcelable {
    @SerializedName("Label")
    public String label;

    @SerializedName("HelpMessage")
    public String helpMessage;

    @SerializedName("MaxLength")
    public int maxLength;

    @SerializedName("MinLength")
    public int minLength;

    @SerializedName("IsPasswordType")
    public boolean isPasswordType;

    @SerializedName("RegularExpression")
    public String regularExpression;

    @SerializedName("DataType")
    public String dataType;

    @SerializedName("SequenceNumber")
    public int sequenceNumber;


    /**
     * Sets only label, help message, pattern and sequence number. Until they are assigned,
     * maxLength and minLength stay 0, isPasswordType stays false and dataType stays null.
     */
    public AuthenticationQuestion(final String label, final String helpMessage, final String regularExpression, final int sequenceNumber) {
        this.label = label;
        this.helpMessage = helpMessage;
        this.regularExpression = regularExpression;
        this.sequenceNumber = sequenceNumber;
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them. Moving or adding a field on
     * one side only would shift every later read to the wrong field.
     */
    public AuthenticationQuestion(Parcel parcel) {
        label = parcel.readString();
        helpMessage = parcel.readString();
        maxLength = parcel.readInt();
        minLength = parcel.readInt();
        // The flag travels as one byte, so any value other than 1 reads back as false.
        isPasswordType = parcel.readByte() == 1;
        regularExpression = parcel.readString();
        dataType = parcel.readString();
        sequenceNumber = parcel.readInt();
    }

    public static final Creator<AuthenticationQuestion> CREATOR = new Creator<AuthenticationQuestion>() {
        @Override
        public AuthenticationQuestion createFromParcel(Parcel in) {
            return new AuthenticationQuestion(in);
        }

        @Override
        public AuthenticationQuestion[] newArray(int size) {
            return new AuthenticationQuestion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(helpMessage);
        dest.writeInt(maxLength);
        dest.writeInt(minLength);
        dest.writeByte((byte) (isPasswordType ? 1 : 0));
        dest.writeString(regularExpression);
        dest.writeString(dataType);
        dest.writeInt(sequenceNumber);
    }
}
