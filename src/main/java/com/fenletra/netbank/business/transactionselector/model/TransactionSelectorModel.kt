package com.fenletra.netbank.business.transactionselector.model

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

/**
 * Keeps the chosen transactions and returns them grouped under date headers.
 */
interface TransactionSelectorModel {

	/**
	 * Provide a list of selected transactions that include Date Headers
	 */
	val selectedTransactions: MutableList<AccountDetailListItem>

	/**
	 * Set the list of selected transactions
	 */
	fun setSelectedTransactions(transactions: MutableList<TransactionItem>)

	/**
	 * Clear the selected transactions
	 */
	fun clear()
}
