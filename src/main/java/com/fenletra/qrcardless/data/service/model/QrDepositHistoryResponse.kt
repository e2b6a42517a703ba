/*
 * Gson reads the deposit history list from the qrCompletedDepositTransactions key, and the list
 * may be null.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrDepositHistoryResponse(
    @SerializedName("qrCompletedDepositTransactions")
    val qrDepositHistoryTransactions: List<QrHistoryResponse>?,
)
