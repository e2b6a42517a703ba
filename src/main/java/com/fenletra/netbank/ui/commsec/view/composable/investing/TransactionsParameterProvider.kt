/*
 * Supplies fixed sample transaction states to Compose previews through PreviewParameterProvider.
 * The sequence holds one state with no transactions and one with two groups, "Pending" and
 * "Completed". Each group has two items that share a single date. Every field is a preformatted
 * display string, so a preview shows dates, statuses and amounts exactly as written here, with no
 * formatting step in between.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.netbank.ui.commsec.model.InvestingPortfolioItem.BasicTransactionItem
import com.fenletra.netbank.ui.commsec.view.contract.InvestingTransactions.TransactionGroup
import com.fenletra.netbank.ui.commsec.view.contract.InvestingTransactions.TransactionsViewState

/**
 * Typed to SuccessState, so a preview using this provider only ever receives success states, never
 * a loading or error state; the provider keeps no other state.
 */
class TransactionsParameterProvider :
    PreviewParameterProvider<TransactionsViewState.SuccessState> {
    /**
     * A preview bound to this provider renders once per element, in order, giving two previews:
     * index 0 is the empty list and index 1 is the two groups. Setting limit = 1 on the preview
     * parameter would keep only the empty one.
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
                            status = "Pending",
                            transactionsGroupedByDate = listOf(
                                BasicTransactionItem(
                                    date = "Wed 31 Jul",
                                    name = "Investing",
                                    status = "Balanced",
                                    amount = "$500.00"
                                ),
                                BasicTransactionItem(
                                    date = "Wed 31 Jul",
                                    name = "Withdrawing",
                                    status = "High Growth",
                                    amount = "$1,000.00"
                                )
                            )
                        ),
                        TransactionGroup(
                            status = "Completed",
                            transactionsGroupedByDate = listOf(
                                BasicTransactionItem(
                                    date = "Sat 06 Jul",
                                    name = "Invested",
                                    status = "Balanced",
                                    amount = "$800.00"
                                ),
                                BasicTransactionItem(
                                    date = "Sat 06 Jul",
                                    name = "Withdrew",
                                    status = "Growth",
                                    amount = "$12,000.00"
                                )
                            )
                        )
                    )
                )
            )
}
