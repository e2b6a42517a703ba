/*
 * Describes one item of a merchant order; Gson maps the JSON keys named in SerializedName, and
 * quantity and totalAmount stay as strings that may be null.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MerchantOrderItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("quantity")
    val quantity: String?,
    @SerializedName("totalAmount")
    val totalAmount: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("isReturned")
    val isReturned: Boolean
) : Serializable
