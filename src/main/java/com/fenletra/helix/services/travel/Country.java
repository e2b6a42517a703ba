/*
 * Destination country that moves as JSON through Gson field bindings and between Android
 * components as a Parcelable. CREATOR rebuilds instances through the protected Parcel constructor,
 * which must read fields in exactly the order writeToParcel writes them. Equality and hashing use
 * the alpha-3 code and the name.
 */
package com.fenletra.helix.services.travel;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Country implements Parcelable {

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };
    @SerializedName("country-code")
    public String ccNumberCode;
    @SerializedName("countryAlpha3Code")
    public String ccCode;
    @SerializedName("name")
    public String countryName;
    /**
     * These three have no SerializedName, so Gson uses the field names themselves as JSON keys.
     */
    public String displaySectionName;
    public String sectionName;
    public boolean isSelected;

    public Country(String countryName, String ccCode, String sectionName, String displaySectionName,
            boolean isSelected) {
        this.countryName = countryName;
        this.ccCode = ccCode;
        this.sectionName = sectionName;
        this.displaySectionName = displaySectionName;
        this.isSelected = isSelected;
    }

    protected Country(Parcel in) {
        countryName = in.readString();
        ccNumberCode = in.readString();
        ccCode = in.readString();
        sectionName = in.readString();
        displaySectionName = in.readString();
        // Any non-zero byte reads back as true; writeToParcel only ever writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    /**
     * Sets only ccCode; every other field stays null or false.
     */
    public Country(String ccCode) {
        this.ccCode = ccCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryName);
        dest.writeString(ccNumberCode);
        dest.writeString(ccCode);
        dest.writeString(sectionName);
        dest.writeString(displaySectionName);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Country country = (Country) o;
        // Objects.equals lets two null codes match. Names are then compared ignoring case, so
        // "France" and "FRANCE" with code "FRA" are equal.
        if (!Objects.equals(ccCode, country.ccCode)) {
            return false;
        }
        return countryName.equalsIgnoreCase(country.countryName);
    }

    @Override
    public int hashCode() {
        // Combines the two fields as 31 * (31 + code hash) + name hash.
        int result = 31 + ccCode.hashCode();
        return 31 * result + countryName.hashCode();
    }
}
