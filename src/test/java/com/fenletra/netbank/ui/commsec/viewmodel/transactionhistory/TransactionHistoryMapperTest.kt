/*
 * Checks TransactionHistoryMapper's grouping, labels and ordering. It uses items built by one
 * helper and a DateProvider proxy that always reports the same day. Section mapping turns a
 * status-keyed map into header and transaction rows, and the share and pocket helpers choose the
 * action text and any total. List mapping orders rows newest first and inserts date headers
 * counted in days back from the fixed day.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.transactionhistory

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.netbank.business.commsec.dto.BuySell
import com.fenletra.netbank.business.commsec.dto.TransactionHistoryItem
import com.fenletra.netbank.business.commsec.dto.TransactionId
import com.fenletra.netbank.business.commsec.dto.TransactionStatus
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.ui.commsec.CommSecResources
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.LocalDateTime

class TransactionHistoryMapperTest {

    /**
     * daysAgo values are measured from this day. The default time in item falls on it, so default
     * items are from today.
     */
    private val today = LocalDate.of(2024, 6, 10)
    /**
     * Any method other than getCurrentDate throws, so the test fails if the mapper asks the
     * provider for anything else.
     */
    private val dates = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DateProvider::class.java)) { _, m, _ ->
        if (m.name == "getCurrentDate") today else throw UnsupportedOperationException(m.name)
    } as DateProvider
    private val mapper = TransactionHistoryMapper(dates)

    /**
     * Only id, status, side, unit counts and time vary between items. The amounts 50.0 and 49.5
     * are the same for every item, and 49.5 is the one reported as the pocket total.
     */
    private fun item(
        id: Int, status: TransactionStatus, side: BuySell = BuySell.Buy, filled: Int? = 100, ordered: Int? = 100,
        at: LocalDateTime = LocalDateTime.of(2024, 6, 10, 9, 0),
    ) = TransactionHistoryItem(
        TransactionId(id, id, null), at, side, "Pocket $id", "CBA", status, null, filled, ordered,
        CurrencyAmount(50.0), CurrencyAmount(49.5),
    )

    @Test
    fun domesticSharesMergeEveryUnfinishedOrderIntoOneSectionAndDropEmptyOnes() {
        // UpcomingPending and CancelPending are both expected under the outstanding header.
        // Cancelled with an empty list must produce no header.
        val rows = mapper.mapTransactions(
            InvestmentProductType.Domestic,
            mapOf(
                TransactionStatus.UpcomingPending to listOf(item(1, TransactionStatus.UpcomingPending)),
                TransactionStatus.CancelPending to listOf(item(2, TransactionStatus.CancelPending)),
                TransactionStatus.Cancelled to emptyList(),
            ),
        )!!
        // A single header shows the two statuses were merged rather than given one header each.
        val headers = rows.filterIsInstance<TransactionHistoryViewItem.SectionHeader>()
        assertEquals(listOf(TransactionHistoryViewItem.SectionHeader(CommSecResources.string.commsec_transactions_section_outstanding)), headers)
        // Both transactions survive the merge.
        assertEquals(2, rows.filterIsInstance<TransactionHistoryViewItem.Transaction>().size)
    }

    @Test
    fun completedShareBuyIsPartialOnlyWhenSomeButNotAllUnitsFilled() {
        with(mapper) {
            // 40 of 100 units filled is partial. The next assertion shows that 0 filled is a plain
            // bought, not partial.
            assertEquals(CommSecResources.string.commsec_transaction_history_partially_bought,
                item(1, TransactionStatus.Completed, filled = 40).getSharesActionText())
            assertEquals(CommSecResources.string.commsec_transaction_history_bought,
                item(1, TransactionStatus.Completed, filled = 0).getSharesActionText())
        }
    }

    @Test
    fun pocketOrderShowsItsTotalOnlyOnceCompleted() {
        val done = mapper.mapPocketTransaction(item(1, TransactionStatus.Completed), false)
        val live = mapper.mapPocketTransaction(item(1, TransactionStatus.InMarket), false)
        assertEquals(CommSecResources.string.commsec_transaction_history_invested, done.actionText)
        // The completed pocket order reports 49.5, the second amount from item.
        assertEquals(49.5, done.totalValue!!, 0.0)
        assertEquals(CommSecResources.string.commsec_transaction_history_investing, live.actionText)
        // An order still in the market has no total yet.
        assertNull(live.totalValue)
    }

    @Test
    fun rowsAreNewestFirstWithOneDateHeaderPerDay() {
        // The older item is listed first, so the expected layout shows that the mapper sorts
        // rather than keeping input order.
        val older = item(1, TransactionStatus.Completed, at = LocalDateTime.of(2024, 6, 7, 9, 0))
        val rows = mapper.mapTransactionList(
            InvestmentProductType.PocketEtf, listOf(older, item(2, TransactionStatus.Completed), item(3, TransactionStatus.Completed)),
        )
        val headers = rows.filterIsInstance<TransactionHistoryViewItem.DateHeader>()
        // The two items from today share one header with daysAgo 0. The older item, three days
        // before the fixed day, gets a header with 3, and newest first puts 0 before 3.
        assertEquals(listOf(0, 3), headers.map { it.daysAgo })
        // The last row is the oldest transaction and is flagged as ending its section.
        assertEquals(true, (rows.last() as TransactionHistoryViewItem.Transaction).isLastTransactionInSection)
    }
}
