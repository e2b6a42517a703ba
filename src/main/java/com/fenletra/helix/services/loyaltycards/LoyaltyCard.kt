package com.fenletra.helix.services.loyaltycards

import com.google.gson.annotations.SerializedName

/**
 * Loyalty Card object which holds the JSON fields of a loyalty card.
 */
data class LoyaltyCard(
    @SerializedName("membershipCardId") val membershipCardId: Long? = null,
    @SerializedName("membershipCardType") val membershipCardType: String? = null,
    @SerializedName("cardName") val cardName: String? = null,
    @SerializedName("codeFormat") val codeFormat: String? = null,
    @SerializedName("codeValue") val codeValue: String? = null,
    @SerializedName("nativeCorrelationId") val nativeCorrelationId: String? = null,
    @SerializedName("modTimestamp") val modTimestamp: String? = null,
    @SerializedName("cardHolder") val cardHolder: String? = null,
    @SerializedName("membershipNumber") val membershipNumber: String? = null,
    @SerializedName("issueNumber") val issueNumber: String? = null,
    @SerializedName("memberSince") val memberSince: String? = null,
    @SerializedName("expiryDate") val expiryDate: String? = null,
    @SerializedName("notes") val notes: String? = null
)
