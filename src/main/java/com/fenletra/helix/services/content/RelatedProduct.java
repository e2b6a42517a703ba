/*
 * Model for a related product that Gson fills from JSON and that passes between Android components
 * as a Parcelable. Its five strings are written and read in the same fixed order by writeToParcel
 * and the Parcel constructor.
 */
package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class of related products.
 *
 */
public class RelatedProduct implements Parcelable
{
    /**
     * Required field by Parcelable
     */
    public static final Creator<RelatedProduct> CREATOR = new Creator<RelatedProduct>()
    {

        @Override
        public RelatedProduct createFromParcel(Parcel source)
        {
            return new RelatedProduct(source);
        }

        @Override
        public RelatedProduct[] newArray(int size)
        {
            return new RelatedProduct[size];
        }
    };

    @SerializedName("productButtonLabel")
    public String productButtonLabel;
    @SerializedName("uniqueName")
    public String uniqueName;
    @SerializedName("productIcon_fullImagePath")
    public String productIconFullImagePath;
    @SerializedName("actionUri")
    public String actionUri;
    /**
     * Kept separate from actionUri, so both URIs can come from JSON side by side.
     */
    @SerializedName("actionUriAndroid")
    public String actionUriAndroid;

    /**
     * Required constructor by Parcelable
     */
    protected RelatedProduct(Parcel in)
    {
        // Reads in the same order writeToParcel writes; null strings come back as null.
        productButtonLabel = in.readString();
        uniqueName = in.readString();
        productIconFullImagePath = in.readString();
        actionUri = in.readString();
        actionUriAndroid = in.readString();
    }

    /**
     * Public no-arg constructor, used by Gson and by callers that build instances directly.
     */
    public RelatedProduct()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Order must match the Parcel constructor: label, unique name, icon path, actionUri,
        // actionUriAndroid.
        dest.writeString(productButtonLabel);
        dest.writeString(uniqueName);
        dest.writeString(productIconFullImagePath);
        dest.writeString(actionUri);
        dest.writeString(actionUriAndroid);
    }
}
