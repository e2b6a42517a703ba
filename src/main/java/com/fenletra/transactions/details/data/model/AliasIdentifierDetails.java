package com.fenletra.transactions.details.data.model;

import Na.c_2;

import java.io.Serializable;

/**
 * <p>
 * Data transfer object for AliasIdentifierDetails details used to bind the JSON object received from service.
 * </p>
 */
public class AliasIdentifierDetails implements Serializable {
    /**
     * Each annotation value must match the JSON key exactly; renaming a field is safe, changing
     * the string is not.
     */
    @c_2("accountType")
    public final String accountType;

    @c_2("payId")
    public final String payId;

    @c_2("payIdName")
    public final String payIdName;

    @c_2("payIdType")
    public final String payIdType;

    @c_2("overlayService")
    public final String overlayService;

    @c_2("e2eId")
    public final String e2eId;

    @c_2("senderName")
    public final String senderName;

    /**
     * No field is validated, so any of them may be null when the key is absent.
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
