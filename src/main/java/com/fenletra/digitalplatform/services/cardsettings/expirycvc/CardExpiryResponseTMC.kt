/*
 * Same fields as CardExpiryResponse, but Gson reads them from the keys ExpiryDate and
 * CardDetailHash.
 */
package com.fenletra.digitalplatform.services.cardsettings.expirycvc

import com.google.gson.annotations.SerializedName

data class CardExpiryResponseTMC(
    @field:SerializedName("ExpiryDate") val expiry: String?,
    @field:SerializedName("CardDetailHash") val cardHash: String?
)
