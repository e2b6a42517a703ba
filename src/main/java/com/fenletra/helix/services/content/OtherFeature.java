package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class representing other features model object which can be part of any featured products.
 *
 */

public class OtherFeature implements Parcelable
{
    /**
     * The Parcel constructor reads these fields in the order writeToParcel writes them.
     */
    @SerializedName("blurb") public String blurb;
    @SerializedName("header") public String header;

    /**
     * Required constructor by Parcelable
     */
    protected OtherFeature(Parcel in)
    {
        blurb = in.readString();
        header = in.readString();
    }

    public OtherFeature() {}

    /**
     * Required static field by Parcelable
     */
    public final static Creator<OtherFeature> CREATOR = new Creator<OtherFeature>() {

        @Override
        public OtherFeature createFromParcel(Parcel source)
        {
            return new OtherFeature(source);
        }

        @Override
        public OtherFeature[] newArray(int size)
        {
            return new OtherFeature[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(blurb);
        dest.writeString(header);
    }
}
