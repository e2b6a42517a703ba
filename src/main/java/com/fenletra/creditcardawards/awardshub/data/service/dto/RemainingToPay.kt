package com.fenletra.creditcardawards.awardshub.data.service.dto

import serialization.JsonFieldName

/**
 * Dates stay as raw strings with no parsing here, and amounts are nullable Doubles, so callers
 * must handle absent values and floating-point rounding when doing arithmetic on money.
 */
data class RemainingToPay(
    @field:JsonFieldName("lastStatementDate")
    val lastStatementDate: String?,
    @field:JsonFieldName("paymentDueDate")
    val paymentDueDate: String?,
    @field:JsonFieldName("totalOwingAmount")
    val totalOwingAmount: Double?,
    @field:JsonFieldName("minimumDueAmount")
    val minimumDueAmount: Double?,
    @field:JsonFieldName("totalOwingReducingAmount")
    val totalOwingReducingAmount: Double?,
    @field:JsonFieldName("minimumDueReducingAmount")
    val minimumDueReducingAmount: Double?,
    @field:JsonFieldName("pastDueAmount")
    val pastDueAmount: Double?,
    @field:JsonFieldName("pastDueReducingAmount")
    val pastDueReducingAmount: Double?,
    @field:JsonFieldName("nextStatementDate")
    val nextStatementDate: String?,
    @field:JsonFieldName("spendSinceLastStatement")
    val spendSinceLastStatement: Double?,
)
