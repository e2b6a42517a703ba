/*
 * Holds a contact option's long name, active flag and headline as a Parcelable. Its constructor
 * reads a string, a byte and a string, the same order writeToParcel writes them.
 */
package com.fenletra.helix.services.content;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactAction implements Parcelable{

    public String longName;
    public boolean isActive;
    public String headline;

    public static final Parcelable.Creator<ContactAction> CREATOR = new Parcelable.Creator<ContactAction>() {
        @Override
        public ContactAction createFromParcel(Parcel source) {
            return new ContactAction(source);
        }

        @Override
        public ContactAction[] newArray(int size) {
            return new ContactAction[size];
        }
    };

    public ContactAction(){

    }

    protected ContactAction(Parcel in) {
        this.longName= in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.isActive = in.readByte() != 0;
        this.headline = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.longName);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.headline);
    }
}
