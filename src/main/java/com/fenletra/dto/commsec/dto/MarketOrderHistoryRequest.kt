/*
 * Gson body pairing account and product IDs; accountNumber serializes as accountId.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class MarketOrderHistoryRequest(
    @SerializedName("accountId")
    val accountNumber: String,
    @SerializedName("productId")
    val productId: String,
)
