package com.fenletra.transactions.details.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * Data transfer object for Account details used to bind the JSON object received from service.
 * </p>
 */
public class TransactionReceiptAccount {
    /**
     * All four fields are plain strings and may be null when missing.
     */
    @SerializedName("name")
    public final String name;

    @SerializedName("number")
    public final String number;

    @SerializedName("description")
    public final String description;

    @SerializedName("bankName")
    public final String bankName;

    public TransactionReceiptAccount(String name, String number, String description, String bankName) {
        this.name = name;
        this.number = number;
        this.description = description;
        this.bankName = bankName;
    }
}
