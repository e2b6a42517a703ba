package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Wire key "responseStatus" maps to status; the limit flag defaults to false when absent.
 */
data class QrSavedTransactionsResponse(

    @JsonFieldName("responseStatus")
    val status: ResponseStatus?,

    @JsonFieldName("transactions")
    val transactions: List<Transaction>?,

    @JsonFieldName("isMaxTransactionsLimitReached")
    val isMaxTransactionsLimitReached: Boolean = false
)
