/*
 * Runs the real BankMessagesUseCaseImpl over a real repository and mapper, with a hand-written
 * service that returns the Response each test configures. The cases cover four outcomes: a
 * successful list, a failed or empty list, a detail fetch that fails, and marking as read, where
 * the fake also records the request body it was sent.
 */
package com.fenletra.netbank.notificationfeed.business.domain

import com.fenletra.netbank.notificationfeed.business.mapper.BankMessagesMapper
import com.fenletra.netbank.notificationfeed.data.dto.BankMessageDetailResponse
import com.fenletra.netbank.notificationfeed.data.dto.BankMessageIdList
import com.fenletra.netbank.notificationfeed.data.dto.BankMessageItem
import com.fenletra.netbank.notificationfeed.data.dto.BankMessagesResponse
import com.fenletra.netbank.notificationfeed.data.dto.InboxUnreadMessagesResponse
import com.fenletra.netbank.notificationfeed.data.repositories.BankMessagesRepository
import com.fenletra.netbank.notificationfeed.data.service.BankMessagesService
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class BankMessagesUseCaseImplTest {
    /**
     * Responses default to null, and !! makes any endpoint a test did not configure throw
     * NullPointerException.
     */
    private class FakeService(
        val list: Response<BankMessagesResponse>? = null,
        val detail: Response<BankMessageDetailResponse>? = null,
        val markRead: Response<Unit>? = null,
    ) : BankMessagesService {
        /**
         * Records each id-list body passed to markBankMessagesAsRead, in call order.
         */
        val marked = mutableListOf<BankMessageIdList>()
        override suspend fun fetchBankMessages(requestId: String) = list!!
        override suspend fun fetchBankMessageById(requestId: String, bankMessageId: String) = detail!!
        override suspend fun getInboxUnreadCount(requestId: String) = InboxUnreadMessagesResponse(0)
        /**
         * Delete returns the same configured response as mark-as-read.
         */
        override suspend fun deleteBankMessageById(requestId: String, bankMessageId: String) = markRead!!
        override suspend fun markBankMessagesAsRead(requestId: String, bankMessageId: BankMessageIdList) =
            markRead!!.also { marked += bankMessageId }
    }

    private fun useCase(service: FakeService) = BankMessagesUseCaseImpl(BankMessagesRepository(service), BankMessagesMapper())
    /**
     * Builds a 500 response with an empty body and no media type, and it can be used for any
     * response type.
     */
    private fun <T> error(): Response<T> = Response.error(500, "".toResponseBody(null))

    @Test
    fun `the inbox maps every message of a successful response`() = runBlocking {
        val item = BankMessageItem("m1", "read", "Subject", "Alerts", "2024-03-05T10:00:00", false, "", "")
        val result = useCase(FakeService(list = Response.success(BankMessagesResponse(listOf(item))))).getNotificationBankMessages()
        // getOrThrow rethrows the failure, so a failed result shows up as that exception instead
        // of as a wrong list.
        assertEquals(listOf("m1"), result.getOrThrow().map { it.bankMessageId })
    }

    @Test
    fun `a successful response without a body fails the inbox like an error status`() = runBlocking {
        // A success status with a null body gives a failure, the same as a 500.
        assertTrue(useCase(FakeService(list = Response.success(null))).getNotificationBankMessages().isFailure)
        assertTrue(useCase(FakeService(list = error())).getNotificationBankMessages().isFailure)
    }

    @Test
    fun `a message whose details can't be fetched shows the error placeholder under its own id`() = runBlocking {
        // The result is the details object itself, not a Result, and on an error it keeps the
        // requested id with a fixed error message.
        val details = useCase(FakeService(detail = error())).getBankMessageById("m7")
        assertEquals("m7", details.bankMessageId)
        assertEquals("Error fetching Bank Message Details", details.message)
    }

    @Test
    fun `marking as read sends the ids in one request and reports a refused request as failure`() = runBlocking {
        val service = FakeService(markRead = error())
        assertTrue(useCase(service).markBankMessageAsRead(listOf("a", "b")).isFailure)
        // Both ids go in a single BankMessageIdList in one call, and that request was sent even
        // though the result is a failure.
        assertEquals(listOf(BankMessageIdList(listOf("a", "b"))), service.marked)
    }
}
