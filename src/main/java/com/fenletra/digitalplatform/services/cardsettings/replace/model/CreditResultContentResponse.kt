/*
 * Groups three ResultContent values, keyed in JSON by primary, additional, and
 * primary-and-additional cardholder, and used by CreditAwarenessContentResponse.
 */
package com.fenletra.digitalplatform.services.cardsettings.replace.model

import com.google.gson.annotations.SerializedName

data class CreditResultContentResponse(
    @SerializedName("primaryCardholder")
    val primaryCardholder: ResultContent,
    @SerializedName("additionalCardholder")
    val additionalCardholder: ResultContent,
    @SerializedName("primaryAndAdditionalCardholder")
    val primaryAndAdditionalCardholder: ResultContent
)
