package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Preview info is nullable, so callers must check status before using it.
 */
data class QrTransactionCreateResponse(
    @JsonFieldName("responseStatus")
    val status: QrTransactionCreateStatus,

    @JsonFieldName("prestagedTransactionInfo")
    val preStagedTransactionInfo: QrPreStagedTransactionInfo?
)
