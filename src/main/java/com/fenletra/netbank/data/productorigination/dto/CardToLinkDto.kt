/*
 * Carries one card's number, sequence, card type and account type, as ProductDto's optional card
 * to link.
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName

data class CardToLinkDto(
    @SerializedName("cardNumber") val cardNumber: String,
    @SerializedName("sequenceNumber") val sequenceNumber: Int,
    @SerializedName("cardType") val cardType: String,
    @SerializedName("accountType") val accountType: String
)
