package com.fenletra.netbank.ui.commsec.view.composable.investing

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.netbank.ui.commsec.model.InvestingPortfolioItem.BasicTransactionItem
import com.fenletra.netbank.ui.commsec.view.contract.InvestingTransactions.TransactionGroup
import com.fenletra.netbank.ui.commsec.view.contract.InvestingTransactions.TransactionsViewState

/**
 * Supplies fixed SuccessState samples to Compose previews so the transactions UI can be rendered
 * without a live data source.
 */
class TransactionsParameterProvider :
    PreviewParameterProvider<TransactionsViewState.SuccessState> {
    /**
     * Two samples in order: an empty transactions list to preview the empty branch, then two
     * groups of two items each. The group day fields hold status labels ("Pending", "Completed"),
     * while each item's day holds a date, so previews show both kinds of heading. Amounts are
     * preformatted strings, so nothing here tests number formatting.
     */
    override val values: Sequence<TransactionsViewState.SuccessState> =
            sequenceOf(
                // Empty State
                TransactionsViewState.SuccessState(
                    transactions = emptyList()
                ),
                // Group State
                TransactionsViewState.SuccessState(
                    transactions = listOf(
                        TransactionGroup(
                            day = "Pending",
                            transactions = listOf(
                                BasicTransactionItem(
                                    day = "Wed 31 Jul",
                                    type = "Investing",
                                    investmentOption = "Balanced",
                                    amount = "$500.00"
                                ),
                                BasicTransactionItem(
                                    day = "Wed 31 Jul",
                                    type = "Withdrawing",
                                    investmentOption = "High Growth",
                                    amount = "$1,000.00"
                                )
                            )
                        ),
                        TransactionGroup(
                            day = "Completed",
                            transactions = listOf(
                                BasicTransactionItem(
                                    day = "Sat 06 Jul",
                                    type = "Invested",
                                    investmentOption = "Balanced",
                                    amount = "$800.00"
                                ),
                                BasicTransactionItem(
                                    day = "Sat 06 Jul",
                                    type = "Withdrew",
                                    investmentOption = "Growth",
                                    amount = "$12,000.00"
                                )
                            )
                        )
                    )
                )
            )
}
