/*
 * Holds an applicant's personal details, mapped to and from JSON through Gson's @SerializedName
 * keys, and lets them be passed between Android components as a Parcelable. writeToParcel and the
 * private Parcel constructor must handle the fields in exactly the same order, because a Parcel
 * has no field names. isAddressStateChanged is not written to the parcel, so a copy rebuilt from a
 * parcel has it false.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest;

public class Customer implements Parcelable {

    /**
     * Default delivery method that the no-argument constructor assigns to
     * overrideStatementDeliveryMethod.
     */
    public static final String ONLINE_STATEMENT = "Online Statement";

    /**
     * Android uses this to rebuild a Customer from a Parcel through the private constructor, and
     * to size arrays of them.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {

        @Override
        public Customer createFromParcel(Parcel source) {

            return new Customer(source);
        }

        @Override
        public Customer[] newArray(int size) {

            return new Customer[size];
        }
    };

    @SerializedName("title")
    public String title;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("middleName")
    public String middleName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("email")
    public String email;

    @SerializedName("dateOfBirth")
    public String dateOfBirth;

    @SerializedName("mobileNumber")
    public String mobileNumber;

    @SerializedName("password")
    public String password;

    @SerializedName("address")
    public AddressRequest address;

    @SerializedName("pin")
    public String pin;

    public boolean isAddressStateChanged = false;

    public boolean isDobError;

    public String overrideStatementDeliveryMethod;

    /**
     * Apart from the delivery method, every field starts as null or false.
     */
    public Customer() {

        overrideStatementDeliveryMethod = ONLINE_STATEMENT;
    }

    /**
     * Reads must follow the order of writeToParcel; reading out of order shifts every later value
     * into the wrong field.
     */
    private Customer(Parcel source) {

        title = source.readString();
        firstName = source.readString();
        middleName = source.readString();
        lastName = source.readString();
        email = source.readString();
        dateOfBirth = source.readString();
        mobileNumber = source.readString();
        password = source.readString();
        address = source.readParcelable(AddressRequest.class.getClassLoader());
        pin = source.readString();
        // A byte of 1 means true, matching how writeToParcel encodes isDobError.
        isDobError = source.readByte() != 0;
        overrideStatementDeliveryMethod = source.readString();
    }

    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Uses the address passed in, not this object's address field, and joins its parts with single
     * spaces, e.g. "1 Main St" "Sydney" "NSW" "2000" gives "1 Main St Sydney NSW 2000"; a null
     * part appears as "null", and a null argument throws.
     */
    public String getFormattedAddress(AddressRequest address) {

        return address.getAddressLine() + " " + address.getLocality() + " " + address.getState() + " " + address.getPostCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(title);
        dest.writeString(firstName);
        dest.writeString(middleName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(dateOfBirth);
        dest.writeString(mobileNumber);
        dest.writeString(password);
        // The address is written as a nested Parcelable so the constructor can read it back with
        // readParcelable.
        dest.writeParcelable(address, 0);
        dest.writeString(pin);
        dest.writeByte(isDobError ? (byte) 1 : (byte) 0);
        dest.writeString(overrideStatementDeliveryMethod);
    }
}
