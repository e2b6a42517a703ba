/*
 * Tests mapDepositTransactionHistory for newest-first order, day counts, date headings,
 * empty-string defaults, and failure on a missing amount. entry dates each deposit relative to
 * today at 10:30 +10:00.
 */
package com.fenletra.qrcardless.business.mapper

import com.fenletra.qrcardless.data.service.model.QrDepositHistoryResponse
import com.fenletra.qrcardless.data.service.model.QrHistoryResponse
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

class QrDepositHistoryMapperTest {

    private val mapper = QrDepositHistoryMapper()

    /**
     * Only the id, age, comment, agent and amount vary between entries.
     */
    private fun entry(id: String, daysBack: Long, comment: String? = "Rent", agent: String? = "A-1", amount: String? = "50.00") =
        QrHistoryResponse(
            accountNumber = "06200012345678",
            accountType = "DDA",
            transactionId = id,
            transactionType = "Deposit",
            transactionComment = comment,
            dateCreated = LocalDate.now().minusDays(daysBack).atTime(10, 30)
                .atOffset(ZoneOffset.ofHours(10)).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            amount = amount,
            transactionState = "Pending",
            agentNumber = agent,
            accessCode = "123456"
        )

    @Test
    fun `entries come newest first with their days ago, heading and fields`() {
        // The input is oldest first, so the output order shows the mapper sorting by date.
        val result = mapper.mapDepositTransactionHistory(
            QrDepositHistoryResponse(listOf(entry("old", 2), entry("new", 0, comment = null, agent = null)))
        )

        assertEquals(listOf("new", "old"), result.map { it.transactionId })
        assertEquals(listOf(0, 2), result.map { it.daysAgo })
        val newest = result.first()
        // A null comment and a null agent both become "".
        assertEquals("", newest.transactionComment)
        assertEquals("", newest.agentNumber)
        assertEquals(LocalDate.now(), newest.transactionDateTime.toLocalDate())
        // Recent entries get an "EEE dd MMM" heading with no year.
        val heading = LocalDate.now().format(DateTimeFormatter.ofPattern("EEE dd MMM"))
        assertEquals(heading, newest.dateCreated)
        assertEquals(heading, newest.transactionHeader.transactionDate)
        assertEquals("Rent", result[1].transactionComment)
        assertEquals("A-1", result[1].agentNumber)
        assertEquals("50.00", result[1].amount)
    }

    @Test
    fun `an entry older than thirty days carries the year in its heading`() {
        val result = mapper.mapDepositTransactionHistory(QrDepositHistoryResponse(listOf(entry("x", 40))))

        // At 40 days old the heading gains the year.
        val expected = LocalDate.now().minusDays(40).format(DateTimeFormatter.ofPattern("EEE dd MMM yyyy"))
        assertEquals(expected, result.single().dateCreated)
        assertEquals(40, result.single().daysAgo)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `an entry without an amount fails the whole list`() {
        // A single entry without an amount makes the whole mapping throw IllegalArgumentException.
        mapper.mapDepositTransactionHistory(QrDepositHistoryResponse(listOf(entry("ok", 1), entry("bad", 1, amount = null))))
    }
}
