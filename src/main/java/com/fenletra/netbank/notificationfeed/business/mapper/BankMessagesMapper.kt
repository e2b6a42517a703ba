/*
 * Converts bank inbox responses into display models. Detail responses become BankMessageDetails
 * with a day/month/year, 12-hour time string. List items become BankMessageTemplate rows with a
 * day-month string and a read flag. The unread-count response is reduced to its integer. Required
 * fields go through checkNotNull, so a missing one throws rather than producing a partial model.
 */
package com.fenletra.netbank.notificationfeed.business.mapper

import com.fenletra.netbank.mynotifications.model.BankMessageDetails
import com.fenletra.netbank.mynotifications.model.BankMessageTemplate
import com.fenletra.netbank.notificationfeed.data.dto.BankMessageDetailResponse
import com.fenletra.netbank.notificationfeed.data.dto.BankMessageItem
import com.fenletra.netbank.notificationfeed.data.dto.InboxUnreadMessagesResponse
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class BankMessagesMapper @Inject constructor() {
    /**
     * Throws IllegalStateException when id, category or subject is null; messageBody and
     * netBankRedirectLink pass through unchanged.
     */
    fun mapResponseToBankMessageDetail(bankMessageDetailResponse: BankMessageDetailResponse): BankMessageDetails {
        return with(bankMessageDetailResponse) {
            BankMessageDetails(
                checkNotNull(id),
                checkNotNull(category),
                isoDateToDateTime(bankMessageDetailResponse.dateReceived),
                checkNotNull(subject),
                messageBody,
                netBankRedirectLink
            )
        }
    }

    fun mapUnreadMessagesUnReadCount(inboxUnreadMessagesResponse: InboxUnreadMessagesResponse): Int {
        return inboxUnreadMessagesResponse.inboxUnreadMessages
    }

    /**
     * Any zone or offset in the input is dropped and the local clock time is kept; with hh and a,
     * 14:30 prints as 02:30 PM. Malformed input throws DateTimeParseException.
     */
    private fun isoDateToDateTime(date: String): String {
        val parsedDate = LocalDateTime.parse(date, DateTimeFormatter.ISO_DATE_TIME)
        return parsedDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a"))
    }

    /**
     * Surrounding spaces and letter case are ignored, so " Read " counts as read; every other
     * status, including null-free values like "unread", is false.
     */
    fun isMessageRead(status: String): Boolean {
        return status.trim().lowercase() == "read"
    }

    fun mapBankMessageItemToBankMessageTemplate(bankMessageItem: BankMessageItem): BankMessageTemplate {
        return with(bankMessageItem) {
            BankMessageTemplate(
                checkNotNull(id),
                checkNotNull(subject),
                checkNotNull(category),
                isoDateToMonthDay(bankMessageItem.dateReceived),
                isHighPriority,
                isMessageRead(status)
            )
        }
    }

    companion object {
        private const val DISPLAY_DATE_WITH_YEAR = "dd MMM"
    }

    /**
     * ISO_DATE_TIME still demands a time part in the input even though only the date is kept.
     */
    private fun isoDateToMonthDay(date: String): String {
        val parsedDate = LocalDate.parse(date, DateTimeFormatter.ISO_DATE_TIME)
        return parsedDate.format(DateTimeFormatter.ofPattern(DISPLAY_DATE_WITH_YEAR))
    }
}
