/*
 * Immutable detail block nested in a Transaction, bound by Gson to JSON keys that match the field
 * names. Its receiptNumber and typeCode are stored apart from the same-named Transaction fields,
 * and nothing here keeps the two in step.
 */
package com.fenletra.helix.services.transactions.dto;

import com.google.gson.annotations.SerializedName;

/**
 * DrillDownInfo DTO.
 */
public class TransactionDrillDownInfo {


    @SerializedName("receiptNumber")
    public final String receiptNumber;

    @SerializedName("formattedDescription")
    public final String formattedDescription;

    @SerializedName("typeCode")
    public final String typeCode;

    @SerializedName("purchasedOn")
    public final String purchasedOn;

    @SerializedName("scheme")
    public final String scheme;

    /**
     * This is a primitive boolean, so unlike the String fields it can never be null.
     */
    @SerializedName("showDelayMessage")
    public final boolean showDelayMessage;


    public TransactionDrillDownInfo(String receiptNumber, String formattedDescription,
            String typeCode, String purchasedOn, String scheme,
            boolean showDelayMessage) {
        this.receiptNumber = receiptNumber;
        this.formattedDescription = formattedDescription;
        this.typeCode = typeCode;
        this.purchasedOn = purchasedOn;
        this.scheme = scheme;
        this.showDelayMessage = showDelayMessage;
    }
}
