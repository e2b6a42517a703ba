/*
 * Success flag and optional error text for a transaction creation reply.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrTransactionCreateStatus(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("error")
    val error: String?
)
