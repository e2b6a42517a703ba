/*
 * Wraps a single transaction identifier under the JSON key transactionId.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrTransactionDetail(
    @SerializedName("transactionId")
    val transactionId: String
)
