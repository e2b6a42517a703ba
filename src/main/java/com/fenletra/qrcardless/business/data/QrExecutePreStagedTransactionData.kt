package com.fenletra.qrcardless.business.data

/**
 * Data class for executePreStagedTransaction input parameters
 */
data class QrExecutePreStagedTransactionData(
    val transactionId: String,
    val accessCode: String,
    val qrToken: String,
    val location: LocationData
)
