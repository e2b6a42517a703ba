/*
 * Bundles a card number and PIN with authData and magicId strings, plus an isPinEncrypted flag
 * describing the form of cardPin.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class SetCardPinRequest(
        @SerializedName("cardNumber")
        val cardNumber: String,

        @SerializedName("cardPin")
        val cardPin: String,

        @SerializedName("authData")
        val authData: String,

        @SerializedName("magicId")
        val magicId: String,

        @SerializedName("isPinEncrypted")
        val isPinEncrypted: Boolean

)
