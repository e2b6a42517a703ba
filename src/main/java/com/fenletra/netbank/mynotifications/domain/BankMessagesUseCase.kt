package com.fenletra.netbank.mynotifications.domain

import com.fenletra.netbank.mynotifications.model.BankMessageDetails
import com.fenletra.netbank.mynotifications.model.BankMessageTemplate

/**
 * Bank message operations for the notifications inbox; the list, read and delete calls report
 * failure through Result rather than throwing.
 */
interface BankMessagesUseCase {

    /**
     * Get Notification Bank message list
     * @return Notification Bank message with description list
     */
    suspend fun getNotificationBankMessages(): Result<List<BankMessageTemplate>>

    /**
     * Marks Bank message as Read
     * @return Success/Failure
     */
    suspend fun markBankMessageAsRead(messageIdList: List<String>): Result<Unit>

    /**
     * Delete a Bank message
     * @return Success/Failure
     */
    suspend fun deleteBankMessage(bankMessageId: String): Result<Unit>

    /**
     * Get Notification Bank message by [bankMessageId]
     * @param bankMessageId bank message id
     * @return [BankMessageDetails]
     */
    suspend fun getBankMessageById(bankMessageId : String): BankMessageDetails

    /**
     * Get inbox unread messages count
     * @return count of unread messages
     */
    suspend fun getInboxUnreadMessagesCount() : Int
}
