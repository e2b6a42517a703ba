/*
 * Tests mapping saved pre-staged deposits. A successful status gives the deposits sorted by
 * dateCreated descending, with null dates last, and passes the limit flag through. A failed or
 * missing status throws IllegalStateException with the server message or a fallback.
 */
package com.fenletra.qrcardless.business.mapper

import com.fenletra.qrcardless.data.service.model.QrSavedTransactionsResponse
import com.fenletra.qrcardless.data.service.model.ResponseStatus
import com.fenletra.qrcardless.data.service.model.Transaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class QrPreStageDepositMapperTest {

    private val mapper = QrPreStageDepositMapper()

    /**
     * Only the id and the date vary. The access code is "AC" plus the id.
     */
    private fun deposit(id: String, date: String?) = Transaction(
        accessCode = "AC$id", accountName = "Everyday", accountNumber = "06200012345678",
        formattedAccountNumber = "06 2000 1234 5678", accountType = "DDA", value = null,
        dateCreated = date, linkageIndicator = null, transactionComment = null,
        transactionId = id, transactionState = "SAVED", transactionType = "DEPOSIT", isFirstTimePayment = true
    )

    @Test
    fun successfulResponseMapsDepositsNewestFirstWithLimitFlag() {
        val response = QrSavedTransactionsResponse(
            ResponseStatus(true, null),
            listOf(deposit("1", "2026-01-02T10:00"), deposit("2", "2026-03-01T09:00"), deposit("3", null)),
            isMaxTransactionsLimitReached = true
        )

        val result = mapper.mapPreStageDepositTransactions(response)

        assertTrue(result.isMaxTransactionsLimitReached)
        assertEquals(listOf("2", "1", "3"), result.preStageDepositList.map { it.transactionId })
        with(result.preStageDepositList.first()) {
            assertEquals("AC2", accessCode)
            assertEquals("06200012345678", accountNumber)
            // A null linkageIndicator is mapped to "".
            assertEquals("", linkageIndicator)
            assertTrue(isFirstTimePayment)
        }
    }

    @Test
    fun failedOrMissingStatusThrowsWithServerErrorOrFallback() {
        // Returns the exception message, or "no error" if nothing was thrown, so a missing throw
        // fails with a readable value.
        fun messageOf(status: ResponseStatus?) = try {
            mapper.mapPreStageDepositTransactions(QrSavedTransactionsResponse(status, emptyList()))
            "no error"
        } catch (e: IllegalStateException) {
            e.message
        }
        assertEquals("Daily limit", messageOf(ResponseStatus(false, "Daily limit")))
        // A null success flag counts as a failure, as does a null status.
        assertEquals("Failed to fetch QR pre staged deposits", messageOf(ResponseStatus(null, null)))
        assertEquals("Failed to fetch QR pre staged deposits", messageOf(null))
    }
}
