/*
 * Request body for running a pre-staged transaction by its transactionId, carrying the latitude
 * and longitude as Doubles plus an access code and a QR token.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrExecutePreStagedTransactionRequest(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("accessCode")
    val accessCode: String,
    @SerializedName("qrToken")
    val qrToken: String,
)
