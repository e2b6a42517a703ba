/*
 * Models four kinds of transaction list row as a sealed hierarchy; three carry only one text
 * value, while Transaction carries product name, status and amount strings.
 */
package com.fenletra.netbank.ui.commsec.model

sealed class InvestingTransactionItem {
    data class SectionHeader(
        val text: String
    ) : InvestingTransactionItem()

    data class DateHeader(
        val text: String
    ) : InvestingTransactionItem()

    data class Disclaimer(
        val text: String
    ) : InvestingTransactionItem()

    data class Transaction(
        val productName: String,
        val status: String,
        val amount: String
    ) : InvestingTransactionItem()
}
