package com.fenletra.digitalplatform.services.universalsearch.model

import serialization.JsonFieldName

/**
 * Tile summary; totalValue is a String, not a number, and the date range keys match those in
 * SessionContext.
 */
data class TransactionTileData (
    @JsonFieldName("date")
    val date: String?,
    @JsonFieldName("total_value")
    val totalValue: String?,
    @JsonFieldName("from_date_time")
    val fromDateTime: String?,
    @JsonFieldName("to_date_time")
    val toDateTime: String?
)
