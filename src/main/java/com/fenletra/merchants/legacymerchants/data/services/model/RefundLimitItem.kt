/*
 * Gson model of refund limits tied to a terminal id, pairing daily and per-refund caps with what
 * remains.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON arrives as null; remainingRefundLimit is
 * the only Double.
 */
data class RefundLimitItem(

    @SerializedName("maxAmountPerRefund")
    val maxAmountPerRefund: Int?,

    @SerializedName("remainingRefundLimit")
    val remainingRefundLimit: Double?,

    @SerializedName("dailyRefundLimitCount")
    val dailyRefundLimitCount: Int?,

    @SerializedName("terminalId")
    val terminalId: String?,

    @SerializedName("remainingRefundCount")
    val remainingRefundCount: Int?,

    @SerializedName("dailyRefundLimitAmount")
    val dailyRefundLimitAmount: Int?,
)
