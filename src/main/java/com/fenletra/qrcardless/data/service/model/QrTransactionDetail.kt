package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Carries only the transaction identifier, serialized under the key "transactionId".
 */
data class QrTransactionDetail(
    @JsonFieldName("transactionId")
    val transactionId: String
)
