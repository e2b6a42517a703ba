package com.fenletra.digitalplatform.services.universalsearch.model

import serialization.JsonFieldName

/**
 * The JSON key "title" maps to searchToken, not a field named title.
 */
data class SupportingData(
    @JsonFieldName("bank_transaction_data")
    val bankTransactionData: TransactionData?,
    @JsonFieldName("title")
    val searchToken: String?
)
