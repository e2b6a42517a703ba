/*
 * Serializable Gson DTO for a PayID alias lookup response. Each field is bound to a JSON key by
 * @SerializedName and is set once through the constructor.
 */
package com.fenletra.netbank.data.services.payments.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayIdAliasDetailsResponseLegacy implements Serializable {

    @SerializedName("aliasId")
    public final String aliasId;

    @SerializedName("aliasType")
    public final String aliasType;

    @SerializedName("messageId")
    public final String messageId;

    /**
     * The JSON key paymentLimit maps to the field maxAmount. Because the field is a primitive
     * double, it reads 0.0 rather than null when the key is absent.
     */
    @SerializedName("paymentLimit")
    public final double  maxAmount;

    @SerializedName("aliasName")
    public final String aliasName;

    /**
     * The key firstTimePayment is held as a String status, not a boolean.
     */
    @SerializedName("firstTimePayment")
    public final String firstTimePaymentStatus;

    /**
     * Nested object read from the key nativeContent. It is Serializable as well, so the whole
     * response can be serialized.
     */
    @SerializedName("nativeContent")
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
