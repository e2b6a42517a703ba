/*
 * Holds the alias-based payment details of a transaction as seven immutable strings, which Gson
 * fills from JSON keys with the same names. It implements Serializable, and because every field is
 * a String, the whole object can also be written by Java serialization.
 */
package com.fenletra.transactions.details.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <p>
 * Data transfer object for AliasIdentifierDetails details used to bind the JSON object received from service.
 * </p>
 */
public class AliasIdentifierDetails implements Serializable {
    @SerializedName("accountType")
    public final String accountType;

    @SerializedName("payId")
    public final String payId;

    @SerializedName("payIdName")
    public final String payIdName;

    @SerializedName("payIdType")
    public final String payIdType;

    @SerializedName("overlayService")
    public final String overlayService;

    @SerializedName("e2eId")
    public final String e2eId;

    @SerializedName("senderName")
    public final String senderName;

    /**
     * Stores each argument in its field exactly as given, null included. Gson does not call this
     * constructor, because the class has no no-argument constructor, so any key missing from the
     * JSON leaves its field null.
     */
    public AliasIdentifierDetails(
            String accountType,
            String payId,
            String payIdName,
            String payIdType,
            String overlayService,
            String e2eId,
            String senderName) {
        this.accountType = accountType;
        this.payId = payId;
        this.payIdName = payIdName;
        this.payIdType = payIdType;
        this.overlayService = overlayService;
        this.e2eId = e2eId;
        this.senderName = senderName;
    }
}
