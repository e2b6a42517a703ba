/*
 * Gson model of an error body that holds a code and a description under capitalised JSON keys.
 */
package com.fenletra.digitalplatform.services.cardsettings.setpin.model;

import com.google.gson.annotations.SerializedName;

public class CQ5Error {

    @SerializedName("ErrorCode")
    public String errorCode;

    @SerializedName("ErrorDescription")
    public String errorDescription;
}
