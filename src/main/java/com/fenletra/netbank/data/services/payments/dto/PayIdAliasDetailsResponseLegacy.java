package com.fenletra.netbank.data.services.payments.dto;

import Na.c_2;

import java.io.Serializable;

/**
 * Response body for alias details, with JSON names bound by the annotations. Some field names
 * differ from their keys, for example paymentLimit maps to maxAmount.
 */
public class PayIdAliasDetailsResponseLegacy implements Serializable {

    @c_2("aliasId")
    public final String aliasId;

    @c_2("aliasType")
    public final String aliasType;

    @c_2("messageId")
    public final String messageId;

    /**
     * A primitive double, so it reads as zero when the key is absent.
     */
    @c_2("paymentLimit")
    public final double  maxAmount;

    @c_2("aliasName")
    public final String aliasName;

    @c_2("firstTimePayment")
    public final String firstTimePaymentStatus;

    /**
     * The key nativeContent fills remoteContent, which must stay Serializable along with this
     * class.
     */
    @c_2("nativeContent")
    public final RemoteContent remoteContent;

    public PayIdAliasDetailsResponseLegacy(final String aliasId, final String aliasType, final String messageId, final double maxAmount,
            final String aliasName, final String firstTimePaymentStatus, final RemoteContent remoteContent) {
        this.aliasId = aliasId;
        this.aliasType = aliasType;
        this.messageId = messageId;
        this.maxAmount = maxAmount;
        this.aliasName = aliasName;
        this.firstTimePaymentStatus = firstTimePaymentStatus;
        this.remoteContent = remoteContent;
    }

}
