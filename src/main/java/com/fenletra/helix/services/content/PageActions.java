package com.fenletra.helix.services.content;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Class that represents the additional quick actions that can be carried out on the offer page.
 *
 */

public class PageActions implements Parcelable, Serializable
{
    /**
     * Fields are final, so instances come only from Gson, the Parcel constructor or Java
     * deserialization, never from plain construction.
     */
    @SerializedName("actionText") public final String actionText;
    @SerializedName("actionTextAccessibility") public final String actionTextAccessibility;
    @SerializedName("actionIcon") public final String actionIcon;
    @SerializedName("actionUri") public final String actionUri;
    @SerializedName("analyticsTag") public final String analyticsTag;

    /**
     * The read order must match writeToParcel exactly, because a Parcel holds no field names.
     */
    private PageActions(Parcel in)
    {
        actionText = in.readString();
        actionTextAccessibility = in.readString();
        actionIcon = in.readString();
        actionUri = in.readString();
        analyticsTag = in.readString();
    }

    public static final Creator<PageActions> CREATOR = new Creator<PageActions>() {
        @Override
        public PageActions createFromParcel(Parcel in)
        {
            return new PageActions(in);
        }

        @Override
        public PageActions[] newArray(int size)
        {
            return new PageActions[size];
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
        dest.writeString(actionText);
        dest.writeString(actionTextAccessibility);
        dest.writeString(actionIcon);
        dest.writeString(actionUri);
        dest.writeString(analyticsTag);
    }
}
