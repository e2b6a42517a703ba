/*
 * Gson request body sending a card number hash under the HashedCardNumber key.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class AdditionalCardHolderRequest(
    @SerializedName("HashedCardNumber") val cardNumberHash: String
)
