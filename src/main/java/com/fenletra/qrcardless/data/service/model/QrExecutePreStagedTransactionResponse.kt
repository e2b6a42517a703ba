/*
 * The result of executing a pre-staged transaction, with a success flag and an error string that
 * may be null.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrExecutePreStagedTransactionResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: String?,
)
