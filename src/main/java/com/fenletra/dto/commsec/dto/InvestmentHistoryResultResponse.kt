/*
 * Models a Gson-parsed investment history reply, with transactions sorted into four lists:
 * completed, upcoming or pending, in market, and cancelled. Each InvestmentTransaction holds its
 * status, direction, schedule and order type as nested enums, which Gson maps from JSON strings
 * through their SerializedName values. Every field is nullable, so callers must handle a missing
 * key, and a missing list, as null.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount

/**
 * The four lists come straight from separate JSON keys; the code does not check that a
 * transaction's transactionStatus matches the list holding it.
 */
data class InvestmentHistoryResultResponse(
    @SerializedName("completed")
    val completed: List<InvestmentTransaction>?,

    @SerializedName("upcomingPending")
    val upcomingPending: List<InvestmentTransaction>?,

    @SerializedName("inMarket")
    val inMarket: List<InvestmentTransaction>?,

    @SerializedName("cancelled")
    val cancelled: List<InvestmentTransaction>?,

    ) {

    /**
     * The orderType property is read from the JSON key "type", not "orderType". Money values use
     * CurrencyAmount, while quantities are plain Int counts.
     */
    data class InvestmentTransaction(
        @SerializedName("instructionId")
        val instructionId: Int?,

        @SerializedName("investmentOrderId")
        val investmentOrderId: Int?,

        @SerializedName("xRef")
        val xRef: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("stockCode")
        val stockCode: String?,

        @SerializedName("transactionStatus")
        val transactionStatus: TransactionStatus?,

        @SerializedName("buySell")
        val buySell: BuySell?,

        @SerializedName("transactionDate")
        val transactionDate: String?,

        @SerializedName("isRecurring")
        val isRecurring: Boolean?,

        @SerializedName("scheduleFrequency")
        val scheduleFrequency: ScheduleFrequency?,

        @SerializedName("amount")
        val amount: CurrencyAmount?,

        @SerializedName("quantity")
        val quantity: Int?,

        @SerializedName("totalValue")
        val totalValue: CurrencyAmount?,

        @SerializedName("type")
        val orderType: OrderType?,

        @SerializedName("limitPrice")
        val limitPrice: CurrencyAmount?,

        @SerializedName("quantityExecuted")
        val quantityExecuted: Int?,

        @SerializedName("quantityOutstanding")
        val quantityOutstanding: Int?,

        @SerializedName("executedPrice")
        val executedPrice: CurrencyAmount?,
        )

    /**
     * Gson turns a status string not listed here into null, not Unknown, so Unknown appears only
     * when the JSON sends "Unknown" itself.
     */
    enum class TransactionStatus {
        @SerializedName("Unknown")
        Unknown,

        @SerializedName("UpcomingPending")
        UpcomingPending,

        @SerializedName("Completed")
        Completed,

        @SerializedName("Executed")
        Executed,

        @SerializedName("Received")
        Received,

        @SerializedName("CancelPending")
        CancelPending,

        @SerializedName("AmendPending")
        AmendPending,

        @SerializedName("Manual")
        Manual,

        @SerializedName("InMarket")
        InMarket,

        @SerializedName("BookingInProgress")
        BookingInProgress,

        @SerializedName("Cancelled")
        Cancelled,

        @SerializedName("Rejected")
        Rejected,

        @SerializedName("Processing")
        Processing,

        @SerializedName("AmendInMarketAndIsProcessing")
        AmendInMarketAndIsProcessing
    }

    enum class BuySell {
        /**
         * When reading, "Buy", "Invest" and "Investment" all become Buy, but when writing Gson
         * always emits "Buy".
         */
        @SerializedName("Buy", alternate = ["Invest", "Investment"])
        Buy,

        /**
         * The same applies here: "Withdraw" or "Withdrawal" reads as Sell and writes back as
         * "Sell".
         */
        @SerializedName("Sell", alternate = ["Withdraw", "Withdrawal"])
        Sell,

        @SerializedName("Distribution")
        Distribution
    }

    /**
     * Any frequency string outside these three reads as null.
     */
    enum class ScheduleFrequency {
        @SerializedName("Fortnightly")
        Fortnightly,

        @SerializedName("Monthly")
        Monthly,

        @SerializedName("LastDayOfMonth")
        LastDayOfMonth,
    }

    /**
     * Only "Limit" and "Market" are recognised; any other value reads as null.
     */
    enum class OrderType {
        @SerializedName("Limit")
        Limit,

        @SerializedName("Market")
        Market
    }
}
