/*
 * Holds the Gson-parsed activationResult list, which stays null when that key is missing.
 */
package com.fenletra.digitalplatform.services.cardsettings.cardlesscontract

import com.google.gson.annotations.SerializedName

data class CardlessActivationResponse(
    @SerializedName("activationResult")
    val activationResult: List<ActivatedCardFromCardless>?
)
