/*
 * Request DTO for a PayID payment. It holds nine values, all final Strings set by the constructor.
 */
package com.fenletra.netbank.data.services.payments.dto;

public class PayIdPaymentRequest {

    /**
     * The amount is a String, not a number, so whatever formatting the caller applies is sent
     * unchanged.
     */
    public final String amount;

    public final String debitAccountNumber;

    public final String ProductSystemCode;

    public final String aliasId;

    public final String aliasType;

    public final String messageId;

    public final String currencyCode;

    public final String description;

    public final String reference;

    public PayIdPaymentRequest(final String amount, final String debitAccountNumber, final String productSystemCode, final String aliasId, final String aliasType, final String messageId,
                               final String currencyCode, final String description, final String reference) {
        this.amount = amount;
        this.debitAccountNumber = debitAccountNumber;
        this.ProductSystemCode = productSystemCode;
        this.aliasId = aliasId;
        this.aliasType = aliasType;
        this.messageId = messageId;
        this.currencyCode = currencyCode;
        this.description = description;
        this.reference = reference;
    }

}
