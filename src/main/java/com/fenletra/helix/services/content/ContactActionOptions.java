package com.fenletra.helix.services.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One way to contact the bank offered for a product: the title listed, the deep link action, and
 * the default action and text used when the action itself cannot be offered.
 */
public class ContactActionOptions implements Parcelable {

    public String title;
    public String action;
    public String defaultAction;
    public String defaultText;

    public static final Parcelable.Creator<ContactActionOptions> CREATOR = new Parcelable.Creator<ContactActionOptions>() {
        @Override
        public ContactActionOptions createFromParcel(Parcel source) {
            return new ContactActionOptions(source);
        }

        @Override
        public ContactActionOptions[] newArray(int size) {
            return new ContactActionOptions[size];
        }
    };

    public ContactActionOptions() {

    }

    protected ContactActionOptions(Parcel in) {
        this.title = in.readString();
        this.action = in.readString();
        this.defaultAction = in.readString();
        this.defaultText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor.
        dest.writeString(this.title);
        dest.writeString(this.action);
        dest.writeString(this.defaultAction);
        dest.writeString(this.defaultText);
    }
}
