/*
 * Describes one payout partner as Gson reads it from JSON: its network, delivery method, source
 * and target currency precisions, and amount limits.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the payload reads as null.
 */
data class PayoutPartnerDto(
    @SerializedName("network") val network: String?,
    @SerializedName("currencyFromPrecision") val currencyFromPrecision: Int?,
    @SerializedName("currencyToPrecision") val currencyToPrecision: Int?,
    @SerializedName("deliveryMethodId") val deliveryMethodId: Int?,
    @SerializedName("minLimit") val minLimit: Double?,
    @SerializedName("maxLimit") val maxLimit: Double?,
    @SerializedName("payoutPartnerId") val payoutPartnerId: String?,
    @SerializedName("payoutPartnerName") val payoutPartnerName: String?
)
