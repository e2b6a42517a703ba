/*
 * Holds a card's activation details as parsed by Gson, where each of the four strings stays null
 * when its JSON key is missing.
 */
package com.fenletra.digitalplatform.services.cardsettings.activation

import com.google.gson.annotations.SerializedName

data class ActivationDetailsResponse(
    @SerializedName("lastFourDigits")
    val lastFourDigits: String?,
    @SerializedName("expiry")
    val expiry: String?,
    @SerializedName("activationProductCode")
    val activationProductCode: String?,
    @SerializedName("activationSubProductCode")
    val activationSubProductCode: String?
)
