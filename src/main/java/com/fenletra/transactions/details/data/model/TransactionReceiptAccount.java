package com.fenletra.transactions.details.data.model;

import Na.c_2;

/**
 * <p>
 * Data transfer object for Account details used to bind the JSON object received from service.
 * </p>
 */
public class TransactionReceiptAccount {
    /**
     * All four fields are plain strings and may be null when missing.
     */
    @c_2("name")
    public final String name;

    @c_2("number")
    public final String number;

    @c_2("description")
    public final String description;

    @c_2("bankName")
    public final String bankName;

    public TransactionReceiptAccount(String name, String number, String description, String bankName) {
        this.name = name;
        this.number = number;
        this.description = description;
        this.bankName = bankName;
    }
}
