package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName
import com.fenletra.business.dto.CurrencyAmount

/**
 * Response body for a single investment detail; every field is nullable, so a key absent from the
 * JSON yields null rather than failing the whole parse. The Kotlin property name is not the wire
 * name: JsonFieldName on the backing field sets the key, so "qty" maps to quantity and renaming a
 * property is safe only if the annotation string stays as it is. The enum types are shared with
 * InvestmentHistoryResultResponse, so adding or removing a constant there changes how both
 * responses decode. Dates stay as raw strings, so parsing and time zone handling fall to whoever
 * reads them.
 */
data class InvestmentDetailResultResponse(
    @field:JsonFieldName("buySell")
    val buySell: InvestmentHistoryResultResponse.BuySell?,
    @field:JsonFieldName("name")
    val name: String?,
    @field:JsonFieldName("isRecurring")
    val isRecurring: Boolean?,
    @field:JsonFieldName("transactionStatus")
    val transactionStatus: InvestmentHistoryResultResponse.TransactionStatus?,
    @field:JsonFieldName("stockCode")
    val stockCode: String?,
    @field:JsonFieldName("underlyingName")
    val underlyingName: String?,
    @field:JsonFieldName("assetImage")
    val assetImage: String?,
    @field:JsonFieldName("amount")
    val amount: CurrencyAmount?,
    @field:JsonFieldName("qty")
    val quantity: Int?,
    @field:JsonFieldName("estimatedPrice")
    val estimatedPrice: CurrencyAmount?,
    @field:JsonFieldName("estimatedBrokerage")
    val estimatedBrokerage: CurrencyAmount?,
    @field:JsonFieldName("estimatedTotal")
    val estimatedTotal: CurrencyAmount?,
    @field:JsonFieldName("estimatedUnits")
    val estimatedUnits: Int?,
    @field:JsonFieldName("actualUnits")
    val actualUnits: Int?,
    @field:JsonFieldName("actualPrice")
    val actualPrice: CurrencyAmount?,
    @field:JsonFieldName("actualTotal")
    val actualTotal: CurrencyAmount?,
    @field:JsonFieldName("actualBrokerage")
    val actualBrokerage: CurrencyAmount?,
    @field:JsonFieldName("tradeDate")
    val tradeDate: String?,
    @field:JsonFieldName("settlementDate")
    val settlementDate: String?,
    @field:JsonFieldName("cNoteConfirmationNumber")
    val cNoteConfirmationNumber: List<String>?,
    @field:JsonFieldName("cancellationDate")
    val cancellationDate: String?,
    @field:JsonFieldName("scheduledEndDate")
    val scheduledEndDate: String?,
    @field:JsonFieldName("cancellationReason")
    val cancellationReason: Int?,
    @field:JsonFieldName("executionDate")
    val executionDate: String?,
    @field:JsonFieldName("instructionId")
    val instructionId: Int?,
    @field:JsonFieldName("xRef")
    val xRef: String?,
    @field:JsonFieldName("createdDate")
    val createdDate: String?,
    @field:JsonFieldName("scheduleFrequency")
    val scheduleFrequency: InvestmentHistoryResultResponse.ScheduleFrequency?,
    @field:JsonFieldName("dayOfMonth")
    val dayOfMonth: Int?,
    @field:JsonFieldName("lastPriceUpdated")
    val lastPriceUpdated: String?,
    @field:JsonFieldName("orderType")
    val orderType: InvestmentHistoryResultResponse.OrderType?,
    @field:JsonFieldName("limitPrice")
    val limitPrice: CurrencyAmount?,
    @field:JsonFieldName("quantityExecuted")
    val quantityExecuted: Int?,
    @field:JsonFieldName("quantityOutstanding")
    val quantityOutstanding: Int?,
    @field:JsonFieldName("executedPrice")
    val executedPrice: CurrencyAmount?,
    @field:JsonFieldName("expiryDate")
    val expiryDate: String?
)
