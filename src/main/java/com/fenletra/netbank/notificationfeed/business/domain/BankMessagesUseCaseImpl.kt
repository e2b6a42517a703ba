/*
 * Implements the bank-messages use case by sending each call to BankMessagesRepository and, for
 * reads, turning the results into domain models with BankMessagesMapper. The class keeps no state,
 * so its calls can run in any order. Failures surface in different ways: a detail lookup returns a
 * placeholder message, a list fetch returns a failed Result, and delete and mark-as-read pass on
 * the repository's Result as it is.
 */
package com.fenletra.netbank.notificationfeed.business.domain

import com.fenletra.netbank.mynotifications.domain.BankMessagesUseCase
import com.fenletra.netbank.mynotifications.model.BankMessageDetails
import com.fenletra.netbank.mynotifications.model.BankMessageTemplate
import com.fenletra.netbank.notificationfeed.business.mapper.BankMessagesMapper
import com.fenletra.netbank.notificationfeed.data.dto.BankMessageDetailResultData
import com.fenletra.netbank.notificationfeed.data.dto.BankMessageIdList
import com.fenletra.netbank.notificationfeed.data.dto.BankMessageListResultData
import com.fenletra.netbank.notificationfeed.data.repositories.BankMessagesRepository
import javax.inject.Inject

class BankMessagesUseCaseImpl @Inject constructor(
    private val bankMessagesRepository: BankMessagesRepository,
    private val bankMessagesMapper: BankMessagesMapper
) : BankMessagesUseCase {

    override suspend fun getInboxUnreadMessagesCount(): Int {
        // The repository's raw response is reduced to a plain Int by the mapper.
        val unreadMessages = bankMessagesRepository.getUnreadMessagesCount()
        return bankMessagesMapper.mapUnreadMessagesUnReadCount(unreadMessages)
    }

    override suspend fun deleteBankMessage(bankMessageId: String): Result<Unit> {
        // No mapping or error translation happens here.
        val deleteBankMessage = bankMessagesRepository.deleteBankMessage(bankMessageId)
        return deleteBankMessage
    }

    override suspend fun getBankMessageById(bankMessageId: String): BankMessageDetails {
        val bankMessageDetailsData = bankMessagesRepository.getBankMessageDetails(bankMessageId)

        return when (bankMessageDetailsData) {
            is BankMessageDetailResultData.Success -> {
                bankMessagesMapper.mapResponseToBankMessageDetail(bankMessageDetailsData.data)
            }

            else -> {
                // Any non-success result becomes a displayable object with subject and category
                // "Error" instead of an exception, so callers must check these fields to spot a
                // failure; the requested id is kept.
                BankMessageDetails(
                    bankMessageId = bankMessageId,
                    subject = "Error",
                    date = "2024-02-02T19:40:08",
                    category = "Error",
                    message = "Error fetching Bank Message Details",
                    netBankLink = "https://www.bank.example"
                )
            }
        }
    }

    override suspend fun getNotificationBankMessages(): Result<List<BankMessageTemplate>> {
        val bankMessageItemResult = bankMessagesRepository.getNotificationBankMessages()

        return when (bankMessageItemResult) {
            is BankMessageListResultData.Success -> {
                // Items are mapped one to one, so the count and order match the repository data,
                // and an empty list still gives success.
                val bankMessages = bankMessageItemResult.data.map {
                    bankMessagesMapper.mapBankMessageItemToBankMessageTemplate(it)
                }
                Result.success(bankMessages)
            }
            else -> {
                // Every other result variant becomes this one generic failure, so the repository's
                // error detail is dropped.
                Result.failure(Exception("Unable to retrieve Bank Messages currently"))
            }
        }
    }

    override suspend fun markBankMessageAsRead(messageIdList: List<String>): Result<Unit> {
        // The ids are wrapped as given, with no filtering of duplicates or an empty list.
        val bankMessageIdList = BankMessageIdList(messageIdList)
        return bankMessagesRepository.markBankMessageAsRead(bankMessageIdList)
    }


}
