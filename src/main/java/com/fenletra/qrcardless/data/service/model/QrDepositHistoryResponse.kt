package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * The property name differs from its JSON key "qrCompletedDepositTransactions"; the list itself
 * may be null.
 */
internal data class QrDepositHistoryResponse(
    @JsonFieldName("qrCompletedDepositTransactions")
    val qrDepositHistoryTransactions: List<QrHistoryResponse>?,
)
