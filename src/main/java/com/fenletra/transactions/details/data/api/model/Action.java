/*
 * Describes one action attached to a transaction detail, read from JSON through Gson field names
 * and passed between Android components as a Parcelable. The type string is compared against the
 * constants declared here, and an optional nested ActionData carries merchant and feedback
 * details. Writing and reading the parcel follow the same five-field order, so the two must change
 * together.
 */
package com.fenletra.transactions.details.data.api.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Action implements Parcelable {

    /**
     * Known values of the type field; the field itself is a plain String, so values outside this
     * set are still stored as given.
     */
    public static final String NONE = "none";

    public static final String LINK_DISPUTE = "linkDispute";

    public static final String FAQ = "faq";

    public static final String SSO = "sso";

    public static final String GOOGLE_LINK = "googleLink";

    public static final String DEEPLINK = "deepLink";

    public static final String CEBA_LINK = "ceba";

    public static final String DISPUTE_LINK = "disputeLink";

    public static final String DEEPLINK_SUGGESTNAME = "deeplinkSuggestName";

    @SerializedName("type")
    public final String type;

    @SerializedName("header")
    public final String header;

    @SerializedName("linkText")
    public final String linkText;

    @SerializedName("linkUrl")
    public final String linkUrl;

    @SerializedName("actionData")
    public final ActionData actionData;

    public Action(String type, String header, String linkText,
                  String linkUrl, ActionData actionData) {
        this.type = type;
        this.header = header;
        this.linkText = linkText;
        this.linkUrl = linkUrl;
        this.actionData = actionData;
    }

    public Action(Parcel in) {
        this.type = in.readString();
        this.header = in.readString();
        this.linkText = in.readString();
        this.linkUrl = in.readString();
        // The ActionData class loader is needed to rebuild the nested parcelable, and a null
        // actionData written by writeParcelable comes back as null here.
        this.actionData = in.readParcelable(ActionData.class.getClassLoader());
    }

    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(header);
        dest.writeString(linkText);
        dest.writeString(linkUrl);
        // flags are passed on so the nested ActionData is written under the same parcelable flags.
        dest.writeParcelable(actionData, flags);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionType {
    }
}
