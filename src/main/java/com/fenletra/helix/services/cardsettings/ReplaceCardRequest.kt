/*
 * Request body for replacing a card, carrying only the hashed card number under HashedCardNumber.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class ReplaceCardRequest(
    @SerializedName("HashedCardNumber")
    val cardNumberHash: String,
)
