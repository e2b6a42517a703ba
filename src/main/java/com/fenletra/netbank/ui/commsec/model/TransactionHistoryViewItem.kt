/*
 * Defines the closed set of row kinds a transaction history list can hold: date and section
 * headers, transaction rows with an optional description variant, placeholder shimmer rows, and
 * single error and empty rows. Because both interfaces are sealed, a when over them can be
 * exhaustive without an else branch.
 */
package com.fenletra.netbank.ui.commsec.model

import androidx.annotation.StringRes
import com.fenletra.netbank.business.commsec.dto.RecurringFrequency
import com.fenletra.netbank.business.commsec.dto.TransactionId
import java.time.LocalDate

sealed interface TransactionHistoryViewItem {
    data class DateHeader(val date: LocalDate, val daysAgo: Int) : TransactionHistoryViewItem
    data class SectionHeader(@StringRes val label: Int) : TransactionHistoryViewItem
    data class Transaction(
        val stockCode: String,
        val transactionId: TransactionId,
        val name: String,
        val description: Description?,
        val isRecurring: Boolean,
        @StringRes val actionText: Int,
        val totalValue: Double?,
        val isLastTransactionInSection: Boolean
    ) : TransactionHistoryViewItem {
        sealed interface Description {
            /**
             * Keeps filled and ordered unit counts apart, for example 40 filled of 100 ordered.
             */
            data class SharesPartialUnits(val filled: Int, val ordered: Int) : Description
            data class SharesUnits(val quantity: Int) : Description
            data class PocketBuy(val amount: Double, val frequency: RecurringFrequency?):
                Description
            data class PocketSell(val quantity: Int) : Description
        }
    }
    /**
     * The index keeps otherwise identical placeholder rows unequal, since data class equality
     * compares it.
     */
    data class TransactionShimmer(val index: Int) : TransactionHistoryViewItem
    object ErrorItem : TransactionHistoryViewItem
    object EmptyItem : TransactionHistoryViewItem
}
