/*
 * Holds one service charge with type, name and amount, all nullable strings, so amount must be
 * parsed before any arithmetic.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MerchantOrderServiceChargeResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("amount") val amount: String?
) : Serializable
