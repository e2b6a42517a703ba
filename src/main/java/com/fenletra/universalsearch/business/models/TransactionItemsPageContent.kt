/*
 * Holds one page of matched transactions, with a more-results flag, next-page token and optional
 * totals.
 */
package com.fenletra.universalsearch.business.models

data class TransactionItemsPageContent(
	val transactions: List<TransactionItemContent>,
	val hasMoreTransactions: Boolean,
	val nextPageToken: String?,
	val totalContent: TransactionTotalContent?
): SearchResultTileContent()
