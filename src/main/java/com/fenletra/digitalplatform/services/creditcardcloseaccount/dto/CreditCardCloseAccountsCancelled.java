/*
 * Gson model of one entry in an accountsCancelled list, holding a name and a number; both are
 * strings, so any leading zeros in the number are kept.
 */
package com.fenletra.digitalplatform.services.creditcardcloseaccount.dto;

import com.google.gson.annotations.SerializedName;

public class CreditCardCloseAccountsCancelled {

    @SerializedName("name")
    public final String name;

    @SerializedName("number")
    public final String number;

    public CreditCardCloseAccountsCancelled(String name, String number) {
        this.name = name;
        this.number = number;
    }
}
