/*
 * Moves a Helix message through Gson, Java serialization and Android parcels. The parcel form
 * writes code, description and type as strings, then suppress as a single byte, and CREATOR reads
 * them back in exactly that order.
 */
package com.fenletra.helix.services.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A message Helix returns with a response: its type (error, warning, resilience or information),
 * a code, the text to show, and whether the app should keep it from the user.
 */
public class Message implements Serializable, Parcelable {

    /**
     * Each field takes both the lower- and upper-camel key, so the service can send either casing
     * and still fill it.
     */
    @SerializedName(value = "code", alternate = "Code")
    public String code;

    @SerializedName(value = "description", alternate = "Description")
    public String description;

    @SerializedName(value = "type", alternate = "Type")
    public String type;

    @SerializedName(value = "suppress", alternate = "Suppress")
    public boolean suppress;

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            Message message = new Message();
            message.code = in.readString();
            message.description = in.readString();
            message.type = in.readString();
            // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
            message.suppress = in.readByte() != 0;
            return message;
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match createFromParcel; swapping two writes would put each string into
        // the wrong field when it is read back.
        dest.writeString(code);
        dest.writeString(description);
        dest.writeString(type);
        dest.writeByte((byte) (suppress ? 1 : 0));
    }

    @Override
    public String toString() {
        // Shows all four fields for logging; a null string prints as 'null'.
        return "Message{" +
                "code='" + code + '\'' +
                ", description='" + description + '\'' +
                ", type='" + type + '\'' +
                ", suppress=" + suppress +
                '}';
    }
}
