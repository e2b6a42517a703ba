package com.fenletra.helix.services.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * This encapsulates a donation amount record.
 * <p>
 * It is a holder for the description and amount.
 */
public class AppealAmount implements Parcelable, Serializable {
    public static final Creator<AppealAmount> CREATOR = new Creator<AppealAmount>() {
        @Override
        public AppealAmount createFromParcel(Parcel in) {
            return new AppealAmount(in);
        }

        @Override
        public AppealAmount[] newArray(int size) {
            return new AppealAmount[size];
        }
    };

    private String description; // the wording describing a choice for a value

    /**
     * Held as display text, so no arithmetic or currency rounding is done here.
     */
    private String amount; // the amount in string format to display

    /**
     * Reads description then amount, the same order writeToParcel uses.
     */
    protected AppealAmount(Parcel in) {
        description = in.readString();
        amount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Write order must match the Parcel constructor, or description and amount swap on reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(amount);
    }
}
