/*
 * Offer kinds whose type string equals the Gson name of each constant, so serialized JSON and type
 * give the same text.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

enum class OfferType(val type: String) {

    @SerializedName("SALE")
    SALE("SALE"),

    @SerializedName("DEAL")
    DEAL("DEAL"),

    @SerializedName("COLLECTION")
    COLLECTION("COLLECTION"),

    @SerializedName("COUPON")
    COUPON("COUPON"),

    @SerializedName("CASHBACK")
    CASHBACK("CASHBACK"),

    @SerializedName("COMPETITION")
    COMPETITION("COMPETITION"),

    @SerializedName("PRESALE")
    PRESALE("PRESALE"),

    @SerializedName("DEFAULT")
    DEFAULT("DEFAULT"),

    /**
     * A JSON string not listed here does not fall back to OTHER or DEFAULT; Gson's enum adapter
     * yields null for it.
     */
    @SerializedName("OTHER")
    OTHER("OTHER")
}
