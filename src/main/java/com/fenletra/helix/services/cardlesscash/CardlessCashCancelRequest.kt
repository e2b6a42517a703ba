/*
 * Gson body for cancelling a cardless payment, identified only by its token.
 */
package com.fenletra.helix.services.cardlesscash

import com.google.gson.annotations.SerializedName

data class CardlessCashCancelRequest(
    @SerializedName("Token")
    val token: String
)
