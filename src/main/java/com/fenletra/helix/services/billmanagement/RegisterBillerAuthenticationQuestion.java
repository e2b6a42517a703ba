/*
 * One answer to a biller authentication question, pairing a sequence indicator with the answered
 * value. It is serialised by Gson and parcelled inside RegisterBiller's answer list.
 */
package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * RegisterBillerAuthenticationQuestion class
 */
public class RegisterBillerAuthenticationQuestion implements Parcelable {

    @SerializedName("SequenceIndicator")
    public final int sequenceIndicator;

    @SerializedName("Value")
    public final String value;

    /**
     * Both fields are final, so changing an answer needs a new instance.
     */
    public RegisterBillerAuthenticationQuestion(final int sequenceIndicator, final String value) {
        this.sequenceIndicator = sequenceIndicator;
        this.value = value;
    }

    /**
     * Reads the int and then the string, the same order writeToParcel uses. RegisterBiller's
     * typed-list read calls this once per element through CREATOR.
     */
    public RegisterBillerAuthenticationQuestion(final Parcel parcel) {
        sequenceIndicator = parcel.readInt();
        value = parcel.readString();
    }

    public static final Creator<RegisterBillerAuthenticationQuestion> CREATOR = new Creator<RegisterBillerAuthenticationQuestion>() {
        @Override
        public RegisterBillerAuthenticationQuestion createFromParcel(final Parcel in) {
            return new RegisterBillerAuthenticationQuestion(in);
        }

        @Override
        public RegisterBillerAuthenticationQuestion[] newArray(final int size) {
            return new RegisterBillerAuthenticationQuestion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        // The int is written before the string. Changing this order without changing the Parcel
        // constructor would misread both values.
        parcel.writeInt(sequenceIndicator);
        parcel.writeString(value);
    }
}
