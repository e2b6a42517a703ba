package com.fenletra.universalsearch.ui.viewitem

import com.fenletra.netbank.domain.Account

import java.io.Serializable

/**
 * FilterType is a sealed class that describes the way the filters are applied.
 * Each kind of filter is a subtype of this sealed class.
 */
sealed class FilterType : Serializable {
    /**
     * Dates are plain strings, so their format is not checked here.
     */
    class DateRange(
        /**
         * Index of the selected date range option.
         */
        val dateIndex: Int,

        /**
         * Start and end dates of the range.
         */
        val fromDate: String?,
        val toDate: String?
    ) : FilterType()

    /**
     * Serialization of this subtype also needs every Account in the list to be serializable.
     */
    class Accounts(val accounts: List<Account>) : FilterType()

    /**
     * Bounds are whole numbers with no check that the minimum is at most the maximum.
     */
    class AmountRange(
        val amountMin: Int,
        val amountMax: Int,
    ) : FilterType()

    /**
     * Carries no data and is a single instance.
     */
    data object TransactionType : FilterType()

    class Categories(
        val categories: List<String>
    ) : FilterType()
}
