package com.fenletra.digitalplatform.services.merchanttokenisation

import json.JsonFieldName

import java.io.Serializable

/**
 * Nullable redirectUrl, so callers must handle a response without one.
 */
data class MerchantPushCardsResponse(
    @JsonFieldName("redirectUrl") val redirectUrl: String?
) : Serializable
