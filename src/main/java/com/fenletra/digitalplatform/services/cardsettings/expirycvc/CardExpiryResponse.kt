/*
 * Holds an expiry string and card hash that Gson reads from the keys expiry and cardHash.
 */
package com.fenletra.digitalplatform.services.cardsettings.expirycvc

import com.google.gson.annotations.SerializedName

data class CardExpiryResponse(
    @field:SerializedName("expiry") val expiry: String?,
    @field:SerializedName("cardHash") val cardHash: String?
)
