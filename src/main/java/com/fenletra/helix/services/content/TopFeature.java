/*
 * Holds one headline entry (type, value, caption, image path and accessibility text) that Gson
 * fills from JSON and Android can pass between components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same five strings in the same order, and CREATOR rebuilds
 * instances from a parcel.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class TopFeature implements Parcelable {

    @SerializedName("headlineType")
    public String headlineType;

    @SerializedName("headlineValue")
    public String headlineValue;

    @SerializedName("caption")
    public String caption;

    @SerializedName("headlineValue_fullImagePath")
    public String headlineValueFullImagePath;

    @SerializedName("accessibilityText")
    public String accessibilityText;

    /**
     * Empty constructor for code that fills the public fields afterwards, such as Gson.
     */
    public TopFeature() {
    }

    /**
     * Reads the five strings in the exact order writeToParcel writes them; reordering either side
     * swaps field values on restore.
     */
    protected TopFeature(Parcel parcel) {
        this.headlineType = parcel.readString();
        this.headlineValue = parcel.readString();
        this.caption = parcel.readString();
        this.headlineValueFullImagePath = parcel.readString();
        this.accessibilityText = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.headlineType);
        parcel.writeString(this.headlineValue);
        parcel.writeString(this.caption);
        parcel.writeString(this.headlineValueFullImagePath);
        parcel.writeString(this.accessibilityText);
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are included.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild objects from a parcel and to allocate typed
     * arrays of them.
     */
    public static final Parcelable.Creator<TopFeature> CREATOR = new Parcelable.Creator<TopFeature>() {
        @Override
        public TopFeature createFromParcel(Parcel parcel) {
            return new TopFeature(parcel);
        }

        @Override
        public TopFeature[] newArray(int i) {
            return new TopFeature[i];
        }
    };
}
