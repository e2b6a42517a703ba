/*
 * Abstract base for the credit-limit responses, holding the server's single "message" string and
 * its "messages" list. getErrorMessage prefers the description of the first list entry and falls
 * back to the single message. Subclasses that call super in their parcel constructor and in
 * writeToParcel put this list ahead of their own fields.
 */
package com.fenletra.helix.services.creditcardchangelimit;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenletra.helix.services.dto.Message;

import java.util.List;

public abstract class CreditLimitBaseModel implements Parcelable {

    @SerializedName("message")
    private String error;

    @SerializedName("messages")
    private List<Message> errors;

    public CreditLimitBaseModel() {
        // default constructor.
    }

    protected CreditLimitBaseModel(final Parcel in) {
        errors = in.createTypedArrayList(Message.CREATOR);
    }

    public List<Message> getErrors() {
        return errors;
    }

    public String getErrorMessage() {
        String errorMessage = null;

        if (hasErrorMessage()) {
            // With messages [{description "A"}] and message "B", the result is "A". With an empty
            // list and message "B", the result is "B". When neither is set, hasErrorMessage is
            // false and null is returned.
            errorMessage = errors != null && !errors.isEmpty() ? errors.get(0).description : error;
        }

        return errorMessage;
    }

    public boolean hasErrorMessage() {
        return error != null || errors != null && !errors.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes only the list, and the parcel constructor reads only the list, so the two stay
        // aligned.
        dest.writeTypedList(errors);
    }
}
