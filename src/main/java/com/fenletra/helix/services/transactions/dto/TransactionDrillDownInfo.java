package com.fenletra.helix.services.transactions.dto;

import Na.c_2;

/**
 * DrillDownInfo DTO.
 */
public class TransactionDrillDownInfo {


    /**
     * Wire keys come from the annotations, not from the field names.
     */
    @c_2("receiptNumber")
    public final String receiptNumber;

    @c_2("formattedDescription")
    public final String formattedDescription;

    @c_2("typeCode")
    public final String typeCode;

    @c_2("purchasedOn")
    public final String purchasedOn;

    @c_2("scheme")
    public final String scheme;

    @c_2("showDelayMessage")
    public final boolean showDelayMessage;


    /**
     * All values are stored as given; showDelayMessage is a primitive, so it is false when no
     * value is supplied.
     */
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
