package com.fenletra.digitalplatform.services.merchanttokenisation

import json.JsonFieldName

import java.io.Serializable

/**
 * Both fields are nullable, so a merchant without a logo still maps.
 */
data class MerchantOrderMerchantResponse(
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("logoUrl") val logoUrl: String?
) : Serializable
