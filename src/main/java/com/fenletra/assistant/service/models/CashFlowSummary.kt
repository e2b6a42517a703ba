/*
 * Holder that puts a CashFlowDtoItem under a single data field.
 */
package com.fenletra.assistant.service.models

data class CashFlowSummary(
    val data: CashFlowDtoItem
)
