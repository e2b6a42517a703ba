package com.fenletra.digitalplatform.services.merchanttokenisation

import json.JsonFieldName

import java.io.Serializable

/**
 * Amount is kept as a string and every field may be null.
 */
data class MerchantOrderServiceChargeResponse(
    @JsonFieldName("type") val type: String?,
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("amount") val amount: String?
) : Serializable
