package com.fenletra.digitalplatform.services.merchanttokenisation

import json.JsonFieldName

import java.io.Serializable

/**
 * The cards list is non-null; an empty list still serialises as an empty array.
 */
data class MerchantPushCardsRequest(
    @JsonFieldName("cards") val cards: List<String>
) : Serializable
