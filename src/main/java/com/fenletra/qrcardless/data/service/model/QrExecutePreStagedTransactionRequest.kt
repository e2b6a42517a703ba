package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Executes a pre-staged transaction by its id, sending coordinates as doubles plus the access code
 * and QR token.
 */
internal data class QrExecutePreStagedTransactionRequest(
    @JsonFieldName("transactionId")
    val transactionId: String,
    @JsonFieldName("latitude")
    val latitude: Double,
    @JsonFieldName("longitude")
    val longitude: Double,
    @JsonFieldName("accessCode")
    val accessCode: String,
    @JsonFieldName("qrToken")
    val qrToken: String,
)
