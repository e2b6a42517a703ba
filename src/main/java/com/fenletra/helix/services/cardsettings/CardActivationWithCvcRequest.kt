/*
 * Gson request body for activating a card with its CVC, each field written under the JSON key
 * named in its SerializedName annotation.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-nullable, so each value must be given when the object is built.
 */
data class CardActivationWithCvcRequest(
    @field:SerializedName("cardNumberHash")
    val cardNumberHash: String,
    @field:SerializedName("cvcHash")
    val cvcHash: String,
    @field:SerializedName("cardPin")
    val cardPin: String,
    @field:SerializedName("activateAdditionalCards")
    val activateAdditionalCards: Boolean,
    @field:SerializedName("authData")
    val authData: String,
    @field:SerializedName("magicId")
    val magicId: String,
    @field:SerializedName("isPinEncrypted")
    val isPinEncrypted: Boolean
)
