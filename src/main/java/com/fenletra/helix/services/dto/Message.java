package com.fenletra.helix.services.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A message Helix returns with a response: its type (error, warning, resilience or information),
 * a code, the text to show, and whether the app should keep it from the user.
 */
public class Message implements Serializable {

    @SerializedName(value = "code", alternate = "Code")
    public String code;

    @SerializedName(value = "description", alternate = "Description")
    public String description;

    @SerializedName(value = "type", alternate = "Type")
    public String type;

    @SerializedName(value = "suppress", alternate = "Suppress")
    public boolean suppress;

    @Override
    public String toString() {
        return "Message{" +
                "code='" + code + '\'' +
                ", description='" + description + '\'' +
                ", type='" + type + '\'' +
                ", suppress=" + suppress +
                '}';
    }
}
