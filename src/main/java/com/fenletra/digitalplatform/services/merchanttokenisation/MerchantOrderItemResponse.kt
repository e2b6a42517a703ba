package com.fenletra.digitalplatform.services.merchanttokenisation

import json.JsonFieldName

import java.io.Serializable

/**
 * Every field is nullable, so a response missing any key still maps; quantity and totalAmount
 * arrive as strings, not numbers.
 */
data class MerchantOrderItemResponse(
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("quantity") val quantity: String?,
    @JsonFieldName("totalAmount") val totalAmount: String?,
    @JsonFieldName("imageUrl") val imageUrl: String?,
    @JsonFieldName("isReturned") val isReturned: Boolean?
) : Serializable
