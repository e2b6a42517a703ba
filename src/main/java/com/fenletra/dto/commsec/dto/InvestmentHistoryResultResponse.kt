package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName
import com.fenletra.business.dto.CurrencyAmount

/**
 * Each bucket is nullable, so an absent list is distinct from an empty one; callers must handle
 * null before iterating.
 */
data class InvestmentHistoryResultResponse(
    @JsonFieldName("completed")
    val completed: List<InvestmentTransaction>?,

    @JsonFieldName("upcomingPending")
    val upcomingPending: List<InvestmentTransaction>?,

    @JsonFieldName("inMarket")
    val inMarket: List<InvestmentTransaction>?,

    @JsonFieldName("cancelled")
    val cancelled: List<InvestmentTransaction>?,

    ) {

    /**
     * Every field is nullable because any key may be missing from the payload; do not assume a row
     * has an id, price or status.
     */
    data class InvestmentTransaction(
        @JsonFieldName("instructionId")
        val instructionId: Int?,

        @JsonFieldName("investmentOrderId")
        val investmentOrderId: Int?,

        @JsonFieldName("xRef")
        val xRef: String?,

        @JsonFieldName("name")
        val name: String?,

        @JsonFieldName("stockCode")
        val stockCode: String?,

        @JsonFieldName("transactionStatus")
        val transactionStatus: TransactionStatus?,

        @JsonFieldName("buySell")
        val buySell: BuySell?,

        @JsonFieldName("transactionDate")
        val transactionDate: String?,

        @JsonFieldName("isRecurring")
        val isRecurring: Boolean?,

        @JsonFieldName("scheduleFrequency")
        val scheduleFrequency: ScheduleFrequency?,

        @JsonFieldName("amount")
        val amount: CurrencyAmount?,

        @JsonFieldName("quantity")
        val quantity: Int?,

        @JsonFieldName("totalValue")
        val totalValue: CurrencyAmount?,

        @JsonFieldName("type")
        val orderType: OrderType?,

        @JsonFieldName("limitPrice")
        val limitPrice: CurrencyAmount?,

        @JsonFieldName("quantityExecuted")
        val quantityExecuted: Int?,

        @JsonFieldName("quantityOutstanding")
        val quantityOutstanding: Int?,

        @JsonFieldName("executedPrice")
        val executedPrice: CurrencyAmount?,
        )

    /**
     * Constant names match the wire strings exactly; renaming a constant without keeping its
     * annotation changes what deserializes.
     */
    enum class TransactionStatus {
        @JsonFieldName("Unknown")
        Unknown,

        @JsonFieldName("UpcomingPending")
        UpcomingPending,

        @JsonFieldName("Completed")
        Completed,

        @JsonFieldName("Executed")
        Executed,

        @JsonFieldName("Received")
        Received,

        @JsonFieldName("CancelPending")
        CancelPending,

        @JsonFieldName("AmendPending")
        AmendPending,

        @JsonFieldName("Manual")
        Manual,

        @JsonFieldName("InMarket")
        InMarket,

        @JsonFieldName("BookingInProgress")
        BookingInProgress,

        @JsonFieldName("Cancelled")
        Cancelled,

        @JsonFieldName("Rejected")
        Rejected,

        @JsonFieldName("Processing")
        Processing,

        @JsonFieldName("AmendInMarketAndIsProcessing")
        AmendInMarketAndIsProcessing
    }

    enum class BuySell {
        /**
         * Incoming "Buy", "Invest" and "Investment" all deserialize to Buy, so callers cannot tell
         * which word the payload used.
         */
        @JsonFieldName("Buy", alternate = ["Invest", "Investment"])
        Buy,

        /**
         * "Sell", "Withdraw" and "Withdrawal" all map to Sell; a new synonym must be added here or
         * that row fails to map.
         */
        @JsonFieldName("Sell", alternate = ["Withdraw", "Withdrawal"])
        Sell,

        @JsonFieldName("Distribution")
        Distribution
    }

    enum class ScheduleFrequency {
        @JsonFieldName("Fortnightly")
        Fortnightly,

        @JsonFieldName("Monthly")
        Monthly,

        @JsonFieldName("LastDayOfMonth")
        LastDayOfMonth,
    }

    enum class OrderType {
        @JsonFieldName("Limit")
        Limit,

        @JsonFieldName("Market")
        Market
    }
}
