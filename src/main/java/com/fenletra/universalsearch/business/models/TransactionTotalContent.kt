/*
 * Pairs a count of transactions with a total amount that carries its currency.
 */
package com.fenletra.universalsearch.business.models

import com.fenletra.business.dto.CurrencyAmount

data class TransactionTotalContent(
	val totalNumber: Int,
	val totalAmount: CurrencyAmount
)
