/*
 * Request body listing the card values to push, which Gson writes as a JSON cards array.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MerchantPushCardsRequest(
    @SerializedName("cards") val cards: List<String>
) : Serializable
