package com.fenletra.assistant.service.models

import annotations.JsonFieldName

/**
 * Each cash flow category is optional, so consumers must handle any of the four being absent.
 */
data class CashFlowDtoItem(
    @field:JsonFieldName("spend")
    val spend: TransactionType?,
    @field:JsonFieldName("savings")
    val savings: TransactionType?,
    @field:JsonFieldName("investments")
    val investments: TransactionType?,
    @field:JsonFieldName("income")
    val income: TransactionType?
)
