package com.fenletra.netbank.business.merchanttokenisation.models

import json.JsonFieldName

import java.io.Serializable

/**
 * Quantity and totalAmount stay as strings, so no numeric parsing or rounding happens in this
 * model.
 */
data class MerchantOrderItem(
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("quantity")
    val quantity: String?,
    @JsonFieldName("totalAmount")
    val totalAmount: String?,
    @JsonFieldName("imageUrl")
    val imageUrl: String?,
    @JsonFieldName("isReturned")
    val isReturned: Boolean
) : Serializable
