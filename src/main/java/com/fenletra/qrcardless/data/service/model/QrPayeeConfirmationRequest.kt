/*
 * Request body of three required non-null strings, which Gson serialises under JSON keys matching
 * the property names.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrPayeeConfirmationRequest(
    @SerializedName("payeeAccountName")
    val payeeAccountName: String,
    @SerializedName("payeeAccountBsb")
    val payeeAccountBsb: String,
    @SerializedName("payeeAccountNumber")
    val payeeAccountNumber: String
)
