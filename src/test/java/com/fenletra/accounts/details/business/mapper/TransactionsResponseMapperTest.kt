/*
 * Feeds pages of raw transactions through mapToAccountDetailList and checks the resulting rows.
 * The tests cover date headers placed against the previous page's last date, per-row flags derived
 * from status, subtype and amount, skipped undated rows, and the markers that end a list.
 */
package com.fenletra.accounts.details.business.mapper

import com.fenletra.accounts.details.data.api.dto.TransactionRawItem
import com.fenletra.accounts.details.data.api.dto.TransactionsResponse
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.netbank.domain.Account
import com.fenletra.transactions.list.business.api.accountdetails.DateItem
import com.fenletra.transactions.list.business.api.accountdetails.EmptyTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.LoadMoreTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** A page of transactions becomes rows with one date header per day, flags per row and one paging marker at the end. */
class TransactionsResponseMapperTest {

    private val mapper = TransactionsResponseMapper()
    private val account = Account.Builder().setAccountNumber("123").build()

    /**
     * The defaults of -5.0, status "posted" and no subtype make the plain row whose three flags
     * are all false. A null amount leaves the CurrencyAmount null.
     */
    private fun raw(id: String, date: String?, amount: Double? = -5.0, status: String? = "posted", subtype: String? = null) =
        TransactionRawItem(id, "desc $id", date, amount?.let { CurrencyAmount(it) }, null, status, null, subtype, null, null, null)

    /**
     * The previous page's last date is parsed with the same MYSPEND format the rows use, and is
     * null when absent. hasNextPage decides which marker ends the list.
     */
    private fun map(items: List<TransactionRawItem>?, lastDate: String? = null, hasNextPage: Boolean = false) = mapper.mapToAccountDetailList(
        account, TransactionsResponse("ok", null, items), lastDate?.let { DateFormatter.MYSPEND_TRANSACTION_DATE_FORMAT.parse(it) },
        true, hasNextPage, emptyMap()
    )

    @Test
    fun `one header per day, none for a day the previous page ended on, and an end marker`() {
        // The previous page ended on 3 March. Rows a and b fall on that day and get no header,
        // while c on 2 March gets a DateItem before it. The list ends with NoMoreTransactionItem
        // because hasNextPage is false.
        val rows = map(
            listOf(raw("a", "2024-03-03T18:00:00"), raw("b", "2024-03-03T09:00:00"), raw("c", "2024-03-02T12:00:00")),
            lastDate = "2024-03-03T20:00:00"
        )
        assertEquals(listOf("TransactionItem", "TransactionItem", "DateItem", "TransactionItem", "NoMoreTransactionItem"), rows.map { it.javaClass.simpleName })
        // With hasNextPage true, the last row is LoadMoreTransactionItem instead.
        assertEquals(LoadMoreTransactionItem, map(listOf(raw("a", "2024-03-03T18:00:00")), hasNextPage = true).last())
    }

    @Test
    fun `rows are flagged pending, overdrawn fee and informative from their raw values`() {
        // No lastDate is given, so index 0 is a date header, index 1 is the pending row p, and
        // index 2 is q.
        val rows = map(listOf(raw("p", "2024-03-03T18:00:00", amount = 0.0, status = "pending", subtype = "overdraw_fee"), raw("q", "2024-03-03T17:00:00", amount = null)))
        val pending = rows[1] as TransactionItem
        assertEquals(listOf(true, true, true), listOf(pending.isPending, pending.isOverdrawnFee, pending.isInformative))
        val plain = map(listOf(raw("r", "2024-03-03T18:00:00"))).filterIsInstance<TransactionItem>().single()
        assertEquals(listOf(false, false, false), listOf(plain.isPending, plain.isOverdrawnFee, plain.isInformative))
        // q differs from the plain row only by its missing amount, so a null amount alone makes a
        // row informative.
        assertEquals(true, (rows[2] as TransactionItem).isInformative)
    }

    @Test
    fun `undated rows are skipped, and a page of none or no list is the empty marker alone`() {
        // x has no date, and y's "03/03/2024" does not match the expected format, so both are
        // skipped. The result is the empty marker with no end marker after it.
        assertEquals(listOf(EmptyTransactionItem), map(listOf(raw("x", null), raw("y", "03/03/2024"))))
        assertEquals(listOf(EmptyTransactionItem), map(null))
        // A dropped undated row does not suppress the header: the first row is still the date
        // header for z.
        assertEquals(DateItem::class.java, map(listOf(raw("x", null), raw("z", "2024-03-03T18:00:00")))[0].javaClass)
    }
}
