/*
 * Holds one order line item that Gson decodes from JSON. All fields are nullable, and quantity and
 * totalAmount stay strings, so callers must parse them.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MerchantOrderItemResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("quantity") val quantity: String?,
    @SerializedName("totalAmount") val totalAmount: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("isReturned") val isReturned: Boolean?
) : Serializable
