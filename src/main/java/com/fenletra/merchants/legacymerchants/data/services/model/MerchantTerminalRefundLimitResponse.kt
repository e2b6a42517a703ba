/*
 * Response whose data key holds the refund limit items, left null when the key is absent.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

data class MerchantTerminalRefundLimitResponse(
    @SerializedName("data")
    val refundLimitItems: List<RefundLimitItem>?
)
