/*
 * Wraps each inbox call to the service with a new random UUID as its x-request-id and turns the
 * HTTP response into a result type. List and detail fetches become Success or Failure,
 * mark-as-read and delete become Result<Unit>, and the unread count is returned as it comes. None
 * of the methods catch exceptions, so network errors thrown by the service reach the caller.
 */
package com.fenletra.netbank.notificationfeed.data.repositories

import com.fenletra.netbank.notificationfeed.data.dto.BankMessageDetailResultData
import com.fenletra.netbank.notificationfeed.data.dto.BankMessageIdList
import com.fenletra.netbank.notificationfeed.data.dto.BankMessageListResultData
import com.fenletra.netbank.notificationfeed.data.dto.InboxUnreadMessagesResponse
import com.fenletra.netbank.notificationfeed.data.service.BankMessagesService
import java.util.UUID
import javax.inject.Inject

class BankMessagesRepository @Inject constructor(private val bankMessagesService: BankMessagesService) {
    suspend fun getNotificationBankMessages(): BankMessageListResultData {
        // A fresh UUID per call means no two requests, including repeats of the same operation,
        // share an x-request-id.
        val response = bankMessagesService.fetchBankMessages(requestId = UUID.randomUUID().toString())
        return if (response.isSuccessful) {
            val body = response.body()
            // isSuccessful covers status codes 200 to 299; a 2xx with no parsed body, such as a
            // 204, still maps to Failure, so callers handle a single failure case.
            if (body != null) {
                // Only body.messages is passed on to the caller.
                BankMessageListResultData.Success(body.messages)
            } else {
                BankMessageListResultData.Failure
            }
        } else {
            BankMessageListResultData.Failure
        }
    }

    /**
     * Any non-2xx status becomes a failure with a fixed message; neither the status code nor the
     * error body is kept.
     */
    suspend fun markBankMessageAsRead(bankMessageIdList: BankMessageIdList): Result<Unit> {
        val response = bankMessagesService.markBankMessagesAsRead(
            requestId = UUID.randomUUID().toString(),
            bankMessageId = bankMessageIdList
        )
        return if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            Result.failure(Exception("Failed to mark bank message as read"))
        }
    }

    suspend fun deleteBankMessage(bankMessageId: String): Result<Unit> {
        val response = bankMessagesService.deleteBankMessageById(
            requestId = UUID.randomUUID().toString(),
            bankMessageId = bankMessageId
        )
        return if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            Result.failure(Exception("Failed to delete bank message"))
        }
    }

    suspend fun getBankMessageDetails(bankMessageId: String): BankMessageDetailResultData {
        val response = bankMessagesService.fetchBankMessageById(
            requestId = UUID.randomUUID().toString(),
            bankMessageId = bankMessageId
        )
        return if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // Unlike the list call, the whole response body is wrapped here.
                BankMessageDetailResultData.Success(body)
            } else {
                BankMessageDetailResultData.Failure
            }
        } else {
            BankMessageDetailResultData.Failure
        }
    }

    suspend fun getUnreadMessagesCount(): InboxUnreadMessagesResponse {
        // Returns the parsed body directly, so a non-2xx status comes out of this call as a thrown
        // Retrofit HttpException rather than as a result value.
        return bankMessagesService.getInboxUnreadCount(requestId = UUID.randomUUID().toString())
    }
}
