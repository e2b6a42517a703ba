/*
 * Turns the cached selection into a display list. The getter sorts the cached items newest first,
 * drops those not marked selected, and puts a DateItem header before the first item of each
 * calendar day. The setter and clear only replace the cache's list, so the getter rebuilds the
 * result on every read.
 */
package com.fenletra.netbank.business.transactionselector.model

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.netbank.business.transactionselector.cache.TransactionSelectorCache
import com.fenletra.transactions.list.business.api.accountdetails.DateItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import java.util.Date
import javax.inject.Inject

class TransactionSelectorModelImpl @Inject constructor(private val transactionSelectorCache: TransactionSelectorCache) : TransactionSelectorModel {

	override val selectedTransactions: MutableList<AccountDetailListItem>
		get() {
			// Holds the date of the last header added in this read; it is local, so each read
			// starts with no header.
			var previousDateHeader: Date? = null

			return transactionSelectorCache.selectedTransactions
					.sortedByDescending {
						it.date
					}
					.fold(mutableListOf()) { acc, item ->
						if (item.isSelected) {
							// For example, two selected items on one day followed by one on the
							// day before give: header, item, item, header, item.
							if (shouldAddDateItem(item.date, previousDateHeader)) {
								acc.add(DateItem(item.date))
								previousDateHeader = item.date
							}
							acc.add(item)
						}
						acc
					}
		}

	override fun setSelectedTransactions(transactions: MutableList<TransactionItem>) {
		transactionSelectorCache.selectedTransactions = transactions
	}

	override fun clear() {
		transactionSelectorCache.selectedTransactions = listOf()
	}

	/**
	 * Check if the provided transactionDate is on the same calendar date as the provided previousHeaderDate
	 */
	private fun shouldAddDateItem(transactionDate: Date, previousHeaderDate: Date?): Boolean {
		@Suppress("DEPRECATION")
		return previousHeaderDate?.let {
			// Compares year, month and day of month through the deprecated Date getters, which use
			// the default time zone. A null previous header means no header has been added yet, so
			// the result is true.
			it.year != transactionDate.year || it.month != transactionDate.month || it.date != transactionDate.date
		} ?: true
	}
}
