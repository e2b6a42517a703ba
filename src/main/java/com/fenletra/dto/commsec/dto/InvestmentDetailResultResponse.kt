/*
 * Holds one investment transaction's detail as Gson decodes it from JSON, with each property tied
 * to a JSON key by an annotation on its backing field. It reuses the buy/sell, status,
 * schedule-frequency and order-type types nested in InvestmentHistoryResultResponse, so this
 * response and that one share the same value sets. Money values arrive as CurrencyAmount objects,
 * while dates stay as raw strings for callers to parse.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount

data class InvestmentDetailResultResponse(
    @field:SerializedName("buySell")
    val buySell: InvestmentHistoryResultResponse.BuySell?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("isRecurring")
    val isRecurring: Boolean?,
    @field:SerializedName("transactionStatus")
    val transactionStatus: InvestmentHistoryResultResponse.TransactionStatus?,
    @field:SerializedName("stockCode")
    val stockCode: String?,
    @field:SerializedName("underlyingName")
    val underlyingName: String?,
    @field:SerializedName("assetImage")
    val assetImage: String?,
    @field:SerializedName("amount")
    val amount: CurrencyAmount?,
    @field:SerializedName("qty")
    val quantity: Int?,
    @field:SerializedName("estimatedPrice")
    val estimatedPrice: CurrencyAmount?,
    @field:SerializedName("estimatedBrokerage")
    val estimatedBrokerage: CurrencyAmount?,
    @field:SerializedName("estimatedTotal")
    val estimatedTotal: CurrencyAmount?,
    @field:SerializedName("estimatedUnits")
    val estimatedUnits: Int?,
    @field:SerializedName("actualUnits")
    val actualUnits: Int?,
    @field:SerializedName("actualPrice")
    val actualPrice: CurrencyAmount?,
    @field:SerializedName("actualTotal")
    val actualTotal: CurrencyAmount?,
    @field:SerializedName("actualBrokerage")
    val actualBrokerage: CurrencyAmount?,
    @field:SerializedName("tradeDate")
    val tradeDate: String?,
    @field:SerializedName("settlementDate")
    val settlementDate: String?,
    @field:SerializedName("cNoteConfirmationNumber")
    val cNoteConfirmationNumber: List<String>?,
    @field:SerializedName("cancellationDate")
    val cancellationDate: String?,
    @field:SerializedName("scheduledEndDate")
    val scheduledEndDate: String?,
    @field:SerializedName("cancellationReason")
    val cancellationReason: Int?,
    @field:SerializedName("executionDate")
    val executionDate: String?,
    @field:SerializedName("instructionId")
    val instructionId: Int?,
    @field:SerializedName("xRef")
    val xRef: String?,
    @field:SerializedName("createdDate")
    val createdDate: String?,
    @field:SerializedName("scheduleFrequency")
    val scheduleFrequency: InvestmentHistoryResultResponse.ScheduleFrequency?,
    @field:SerializedName("dayOfMonth")
    val dayOfMonth: Int?,
    @field:SerializedName("lastPriceUpdated")
    val lastPriceUpdated: String?,
    @field:SerializedName("orderType")
    val orderType: InvestmentHistoryResultResponse.OrderType?,
    @field:SerializedName("limitPrice")
    val limitPrice: CurrencyAmount?,
    @field:SerializedName("quantityExecuted")
    val quantityExecuted: Int?,
    @field:SerializedName("quantityOutstanding")
    val quantityOutstanding: Int?,
    @field:SerializedName("executedPrice")
    val executedPrice: CurrencyAmount?,
    @field:SerializedName("expiryDate")
    val expiryDate: String?
)
