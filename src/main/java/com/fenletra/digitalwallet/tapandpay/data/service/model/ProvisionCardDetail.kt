/*
 * Gson model of a card detail: sir and tokenType are required, and pan may be null.
 */
package com.fenletra.digitalwallet.tapandpay.data.service.model

import com.google.gson.annotations.SerializedName

data class ProvisionCardDetail(
    @SerializedName("sir") val sir: String,
    @SerializedName("pan") val pan: String?,
    @SerializedName("tokenType") val tokenType: Int
)
