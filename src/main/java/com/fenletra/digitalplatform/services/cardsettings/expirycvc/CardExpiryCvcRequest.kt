/*
 * Names a card by hash and number for Gson to serialize under the keys shown; cardMedium defaults
 * to null and isYouthCard to false.
 */
package com.fenletra.digitalplatform.services.cardsettings.expirycvc

import com.google.gson.annotations.SerializedName

data class CardExpiryCvcRequest(
    @field:SerializedName("CardHash") val cardHash: String?,
    @field:SerializedName("CardNumber") val cardNumber: String?,
	@field:SerializedName("cardMedium") val cardMedium: String? = null,
    @field:SerializedName("isYouthCard") val isYouthCard: Boolean = false
)
