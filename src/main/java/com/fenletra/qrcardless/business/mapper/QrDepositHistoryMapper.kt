/*
 * Turns deposit history entries into DepositHistory objects, sorted newest first. Each creation
 * timestamp is parsed once. The day distance from today is then derived from it and drives both
 * the date text and the transaction header. Missing required fields throw
 * IllegalArgumentException, while a null comment or agent number becomes an empty string.
 */
package com.fenletra.qrcardless.business.mapper

import com.fenletra.qrcardless.business.data.DepositHistory
import com.fenletra.qrcardless.business.data.TransactionHeader
import com.fenletra.qrcardless.data.service.model.QrDepositHistoryResponse
import com.fenletra.qrcardless.data.service.model.QrHistoryResponse
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.abs

internal class QrDepositHistoryMapper @Inject constructor() {
    fun mapDepositTransactionHistory(qrDepositHistoryResponse: QrDepositHistoryResponse) =
        mapQrDepositHistoryResponse(requireNotNull(qrDepositHistoryResponse.qrDepositHistoryTransactions))

    private fun mapQrDepositHistoryResponse(qrDepositHistoryTransactions: List<QrHistoryResponse>) =
        qrDepositHistoryTransactions.map { history ->
            val depositDateTime = LocalDateTime.parse(
                requireNotNull(history.dateCreated),
                DateTimeFormatter.ISO_OFFSET_DATE_TIME
            )
            val daysAgo = getDaysAgo(depositDateTime)
            DepositHistory(
                accountNumber = requireNotNull(history.accountNumber),
                accountType = requireNotNull(history.accountType),
                dateCreated = getTransactionDate(depositDateTime, daysAgo),
                transactionDateTime = depositDateTime,
                transactionId = requireNotNull(history.transactionId),
                transactionType = requireNotNull(history.transactionType),
                transactionComment = history.transactionComment ?: "",
                amount = requireNotNull(history.amount),
                transactionState = requireNotNull(history.transactionState),
                agentNumber = history.agentNumber ?: "",
                accessCode = requireNotNull(history.accessCode),
                daysAgo = daysAgo,
                transactionHeader = TransactionHeader(getTransactionDate(depositDateTime, daysAgo), daysAgo),
                transactionDateTimeInHourMinute = getTransactionDateTime(depositDateTime)
            )
        }.sortedByDescending { it.transactionDateTime }

    /**
     * Compares calendar days at midnight against today in the device's default zone. For example,
     * a deposit made yesterday at 23:59 counts as 1. The abs call makes future timestamps count
     * positively too.
     */
    private fun getDaysAgo(depositDate: LocalDateTime): Int =
        abs(
            Duration.between(
                depositDate.toLocalDate().atStartOfDay(),
                LocalDate.now().atStartOfDay()
            ).toDays().toInt()
        )

    private fun getTransactionDate(depositDate: LocalDateTime, daysAgo: Int): String {
        // A distance of up to 30 days omits the year, and 31 or more includes it. These patterns
        // use the default locale for day and month names.
        val datePattern = if (daysAgo <= MAX_DAYS_AGO_LIMIT) DATE_HEADING_PATTERN else DATE_HEADING_PATTERN_30DAYS
        val formatter = DateTimeFormatter.ofPattern(datePattern)
        return depositDate.format(formatter)
    }

    /**
     * The text is formatted and then parsed and reformatted with the Sydney zone on both sides, so
     * it normally comes back as first formatted: a line break and a 12-hour time with AM/PM follow
     * the date.
     */
    private fun getTransactionDateTime(transactionDateTime: LocalDateTime): String {
        // Formatted in English so that the English parser below can read it back
        val formattedTransactionDateTime =
            transactionDateTime.format(DateTimeFormatter.ofPattern(DATE_TIME_PATTERN, Locale.ENGLISH))
        val sdf = SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone(AUSTRALIA_ZONE)
        val parsedTransactionDateTime = sdf.parse(formattedTransactionDateTime)
        val formatTransactionDateTime = sdf.format(Date(parsedTransactionDateTime.time))
        return formatTransactionDateTime
    }
}

private const val MAX_DAYS_AGO_LIMIT = 30
private const val DATE_HEADING_PATTERN = "EEE dd MMM"
private const val DATE_HEADING_PATTERN_30DAYS = "EEE dd MMM yyyy"
private const val DATE_TIME_PATTERN = "EEE dd MMM yyyy \nhh:mm a"
private const val AUSTRALIA_ZONE = "Australia/Sydney"
