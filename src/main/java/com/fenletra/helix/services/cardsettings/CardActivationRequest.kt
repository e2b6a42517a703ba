/*
 * Gson request body for activating a card. Every JSON key matches its property name, and all seven
 * fields are non-null with no defaults, so a caller must supply the PIN, verification digits and
 * auth data together.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class CardActivationRequest(
    @SerializedName("cardNumber")
    val cardNumber: String,

    @SerializedName("verificationDigitsOfCard")
    val verificationDigitsOfCard: String,

    @SerializedName("cardPin")
    val cardPin: String,

    @SerializedName("activateAdditionalCards")
    val activateAdditionalCards: Boolean,

    @SerializedName("authData")
    val authData: String,

    @SerializedName("magicId")
    val magicId: String,

    @SerializedName("isPinEncrypted")
    val isPinEncrypted: Boolean
)
