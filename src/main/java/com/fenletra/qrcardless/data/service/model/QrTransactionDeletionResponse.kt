/*
 * Outcome of a transaction deletion, a success flag and possibly null error text.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrTransactionDeletionResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("error")
    val error: String?
)
