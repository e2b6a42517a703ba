package com.fenletra.digitalplatform.services.universalsearch.model

import serialization.JsonFieldName

/**
 * Serialized filter set for a search session; every field is nullable, so any bound may be absent.
 * amountAbsolute defaults to false when omitted in Kotlin.
 */
data class SessionContext(

    @JsonFieldName("from_date_time")
    val fromDateTime: String?,

    @JsonFieldName("to_date_time")
    val toDateTime: String?,

    @JsonFieldName("from_amount")
    val fromAmount: Double?,

    @JsonFieldName("to_amount")
    val toAmount: Double?,

    @JsonFieldName("transaction_category")
    val transactionCategory: List<String>?,

    @JsonFieldName("amount_absolute")
    val amountAbsolute: Boolean? = false
)
