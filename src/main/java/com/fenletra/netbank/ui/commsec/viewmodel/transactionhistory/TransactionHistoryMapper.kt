/*
 * Turns trade history, grouped by status, into one flat list of rows for a screen: section
 * headers, date headers and trade rows. getSections picks which status groups make up each titled
 * section for the product type. mapTransactions walks those sections, and mapTransactionList sorts
 * each one newest first, adds a date header whenever the day changes and maps each item with the
 * pocket or shares mapper. A section header is added only when its section yields rows.
 * EverydayInvesting throws in both getSections and mapTransactionList.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.transactionhistory

import com.fenletra.netbank.business.commsec.dto.BuySell.Buy
import com.fenletra.netbank.business.commsec.dto.BuySell.Distribution
import com.fenletra.netbank.business.commsec.dto.BuySell.Sell
import com.fenletra.netbank.business.commsec.dto.TransactionHistoryItem
import com.fenletra.netbank.business.commsec.dto.TransactionStatus
import com.fenletra.netbank.business.commsec.dto.TransactionStatus.CancelPending
import com.fenletra.netbank.business.commsec.dto.TransactionStatus.Cancelled
import com.fenletra.netbank.business.commsec.dto.TransactionStatus.Completed
import com.fenletra.netbank.business.commsec.dto.TransactionStatus.InMarket
import com.fenletra.netbank.business.commsec.dto.TransactionStatus.UpcomingPending
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investments.dto.InvestmentProductType.EverydayInvesting
import com.fenletra.netbank.business.investments.dto.InvestmentProductType.PocketEtf
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.ui.commsec.CommSecResources
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.DateHeader
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.SectionHeader
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.Transaction.Description.PocketBuy
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.Transaction.Description.PocketSell
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.Transaction.Description.SharesPartialUnits
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.Transaction.Description.SharesUnits
import java.time.LocalDate
import javax.inject.Inject

class TransactionHistoryMapper @Inject constructor(
    private val dateProvider: DateProvider
) {

    /**
     * Buys that carry an amount show that amount and the recurring info. Any other item that has
     * an ordered quantity shows it as a sell quantity. The result is null when neither case
     * matches.
     */
    private fun getPocketTransactionDescription(transaction: TransactionHistoryItem):
        TransactionHistoryViewItem.Transaction.Description? {
        val amount = transaction.amount
        val orderedQuantity = transaction.orderedQuantity
        return when {
            transaction.isBuy() && amount != null ->
                PocketBuy(amount.amount, transaction.recurring)
            orderedQuantity != null -> PocketSell(orderedQuantity)
            else -> null
        }
    }

    private fun getSharesTransactionDescription(transaction: TransactionHistoryItem):
        TransactionHistoryViewItem.Transaction.Description? {
        // checkNotNull throws IllegalStateException when either quantity is null, so every shares
        // item must carry both.
        val filledQuantity = checkNotNull(transaction.filledQuantity)
        val orderedQuantity = checkNotNull(transaction.orderedQuantity)
        return when (transaction.transactionStatus) {
            // Completed with 100 of 100 filled gives SharesUnits(100), and 40 of 100 gives
            // SharesPartialUnits(40, 100). Cancelled gets no description. Every other status uses
            // the partial form, even when nothing is filled yet.
            Completed -> when (filledQuantity) {
                orderedQuantity -> SharesUnits(orderedQuantity)
                else -> SharesPartialUnits(filledQuantity, orderedQuantity)
            }
            Cancelled -> null
            else -> SharesPartialUnits(filledQuantity, orderedQuantity)
        }
    }

    private fun TransactionHistoryItem.isSell(): Boolean = buySell == Sell
    private fun TransactionHistoryItem.isBuy(): Boolean = buySell == Buy
    /**
     * Zero filled does not count as partial: 40 of 100 is partial, but 0 of 100 and 100 of 100 are
     * not.
     */
    private fun TransactionHistoryItem.isPartial(): Boolean =
        filledQuantity != orderedQuantity && filledQuantity != 0

    /**
     * Returns string resource id and item list pairs in display order. A list is null when its
     * status key is absent from the map.
     */
    fun getSections(
        marketPlace: InvestmentProductType,
        transactions: Map<TransactionStatus, List<TransactionHistoryItem>?>
    ): List<Pair<Int, List<TransactionHistoryItem>?>> {
        return when (marketPlace) {
            EverydayInvesting -> throw InvestmentProductType.unSupportedException
            // Each status is its own section here, and the CancelPending group is not shown for
            // this product.
            PocketEtf -> listOf(
                CommSecResources.string.commsec_transactions_section_upcoming to transactions[UpcomingPending],
                CommSecResources.string.commsec_transactions_section_inmarket to transactions[InMarket],
                CommSecResources.string.commsec_transactions_section_completed to transactions[Completed],
                CommSecResources.string.commsec_transactions_section_cancelled to transactions[Cancelled]
            )
            // Domestic shares group every not yet finished order into a single "outstanding" section
            InvestmentProductType.Domestic -> listOf(
                CommSecResources.string.commsec_transactions_section_outstanding to
                    listOfNotNull(
                    transactions[UpcomingPending],
                    transactions[InMarket],
                    transactions[CancelPending]
                ).flatten(),
                CommSecResources.string.commsec_transactions_section_completed to transactions[Completed],
                CommSecResources.string.commsec_transactions_section_cancelled to transactions[Cancelled]
            )
        }
    }

    /**
     * A null map gives a null result rather than an empty list.
     */
    fun mapTransactions(
        investmentProductType: InvestmentProductType,
        transactions: Map<TransactionStatus, List<TransactionHistoryItem>?>?
    ): List<TransactionHistoryViewItem>? =
        transactions?.let { transactions ->
            mutableListOf<TransactionHistoryViewItem>().apply {
                // Null or empty sections map to no rows, so their header is skipped too.
                getSections(investmentProductType, transactions).forEach { (sectionId, sectionTransactionList) ->
                    val sectionItems = mapTransactionList(investmentProductType, sectionTransactionList)
                    if (sectionItems.isNotEmpty()) {
                        add(SectionHeader(sectionId))
                        addAll(sectionItems)
                    }
                }
            }.toList()
        }

    fun mapTransactionList(
        investmentProductType: InvestmentProductType,
        transactionList: List<TransactionHistoryItem>?
    ): List<TransactionHistoryViewItem> {
        val transactionViewItems = mutableListOf<TransactionHistoryViewItem>()
        // The current date is read once, so every header in this call counts days from the same
        // day.
        val currentDate = dateProvider.getCurrentDate()
        var lastTransactionHeaderDate: LocalDate? = null

        // Items are sorted by date, newest first, so the header check below only has to compare
        // each item with the one before it.
        transactionList?.sortedByDescending { it.date }
            ?.forEachIndexed { index, transaction ->
                val transactionDate = transaction.date.toLocalDate()
                // A date header is inserted whenever the day changes in the newest-first list
                if (lastTransactionHeaderDate != transactionDate) {
                    lastTransactionHeaderDate = transactionDate
                    // If today is 10 March and the item is from 8 March, daysAgo is 2. A date
                    // after today gives a negative count. The Long epoch-day difference is
                    // narrowed to Int.
                    val daysAgo = (currentDate.toEpochDay() - transactionDate.toEpochDay()).toInt()
                    transactionViewItems.add(DateHeader(transactionDate, daysAgo))
                }
                // The index refers to the sorted list, but the sorted list has the same size as
                // the input, so this flags whichever item ends up last after sorting.
                val isLastTransactionInSection = index == transactionList.lastIndex
                val transactionViewItem = when (investmentProductType) {
                    PocketEtf -> mapPocketTransaction(transaction, isLastTransactionInSection)
                    InvestmentProductType.Domestic -> mapSharesTransaction(transaction, isLastTransactionInSection)
                    EverydayInvesting -> throw InvestmentProductType.unSupportedException
                }
                transactionViewItems.add(transactionViewItem)
            }
        return transactionViewItems.toList()
    }

    fun mapPocketTransaction(
        transaction: TransactionHistoryItem,
        isLastTransactionInSection: Boolean
    ): TransactionHistoryViewItem.Transaction {
        // Completed trades use past-tense labels and every other status uses the in-progress
        // labels. Distribution items throw IllegalStateException through error().
        val action = when (transaction.transactionStatus) {
            Completed -> when (transaction.buySell) {
                Buy -> CommSecResources.string.commsec_transaction_history_invested
                Sell -> CommSecResources.string.commsec_transaction_history_sold
                Distribution -> error("Unsupported type: Distribution")
            }
            else -> when (transaction.buySell) {
                Buy -> CommSecResources.string.commsec_transaction_history_investing
                Sell -> CommSecResources.string.commsec_transaction_history_selling
                Distribution -> error("Unsupported type: Distribution")
            }
        }

        // totalValue is kept only for Completed items and is null for every other status.
        return TransactionHistoryViewItem.Transaction(
            transactionId = transaction.id,
            name = transaction.name,
            description = getPocketTransactionDescription(transaction),
            isRecurring = transaction.recurring != null,
            actionText = action,
            totalValue = transaction.totalValue?.amount?.takeIf { transaction.transactionStatus == Completed },
            stockCode = transaction.stockCode,
            isLastTransactionInSection = isLastTransactionInSection
        )
    }

    fun mapSharesTransaction(
        transaction: TransactionHistoryItem,
        isLastTransactionInSection: Boolean
    ): TransactionHistoryViewItem.Transaction {
        // Shares rows use the stock code as the name and are never marked recurring. checkNotNull
        // throws when getSharesActionText gives null, which happens for a side other than buy or
        // sell in any status except CancelPending.
        return TransactionHistoryViewItem.Transaction(
            transactionId = transaction.id,
            name = transaction.stockCode,
            description = getSharesTransactionDescription(transaction),
            isRecurring = false,
            actionText = checkNotNull(transaction.getSharesActionText()),
            totalValue = transaction.totalValue?.amount?.takeIf { transaction.transactionStatus == Completed },
            stockCode = transaction.stockCode,
            isLastTransactionInSection = isLastTransactionInSection
        )
    }

    /**
     * The branches are checked in order, so the partial test must come before the plain buy or
     * sell test. A completed buy of 40 of 100 gives partially bought, while 100 of 100 gives
     * bought.
     */
    fun TransactionHistoryItem.getSharesActionText(): Int? = when (transactionStatus) {
        Completed -> when {
            isBuy() && isPartial() -> CommSecResources.string.commsec_transaction_history_partially_bought
            isBuy() -> CommSecResources.string.commsec_transaction_history_bought
            isSell() && isPartial() -> CommSecResources.string.commsec_transaction_history_partially_sold
            isSell() -> CommSecResources.string.commsec_transaction_history_sold
            else -> null
        }
        // CancelPending uses one label whatever the side.
        CancelPending -> CommSecResources.string.commsec_transaction_history_cancel_pending
        // Cancelled items get the plain buy or sell verb.
        Cancelled -> when {
            isBuy() -> CommSecResources.string.commsec_transaction_history_buy
            isSell() -> CommSecResources.string.commsec_transaction_history_sell
            else -> null
        }
        else -> when {
            isBuy() -> CommSecResources.string.commsec_transaction_history_buying
            isSell() -> CommSecResources.string.commsec_transaction_history_selling
            else -> null
        }
    }
}
