package com.fenletra.netbank.business.commsec.dto

/**
 * Kinds of Pocket order: a buy with an optional maximum amount and schedule, or a sell of a quantity.
 */
sealed interface PocketOrderType {
    /**
     * A null maximum amount or schedule means that value was not set for this buy.
     */
    data class BuyOrder(val maximumAmount: Double?, val schedule: RecurringFrequency?) :
        PocketOrderType

    /**
     * Quantity is a count of units sold, not an amount of money.
     */
    data class SellOrder(val quantity: Int) : PocketOrderType
}
