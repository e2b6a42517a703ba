/*
 * Converts linked-transfer data between domain objects and payment-service DTOs. Validate and
 * process requests go out as DTOs with a translated schedule, and validate responses come back as
 * domain objects. Outgoing schedules are rewritten in three ways: dates change from yyyyMMdd to
 * yyyy-MM-dd, display frequencies are renamed, and the schedule-type text becomes a ScheduleType.
 * Incoming schedules are copied field by field, with no date reformatting.
 */
package com.fenletra.netbank.data.model

import com.fenletra.business.dto.Currency
import com.fenletra.netbank.data.services.payments.dto.Amount
import com.fenletra.netbank.data.services.payments.dto.PaymentType
import com.fenletra.netbank.data.services.payments.dto.ScheduleType
import com.fenletra.netbank.data.services.payments.dto.linkedtranfer.LinkedTransferProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.linkedtranfer.LinkedTransferValidatePaymentRequest
import com.fenletra.netbank.data.services.payments.dto.linkedtranfer.LinkedTransferValidatePaymentResponse
import com.fenletra.netbank.domain.linkedtransfer.LinkedTransferProcessRequest
import com.fenletra.netbank.domain.linkedtransfer.LinkedTransferValidateRequest
import com.fenletra.netbank.domain.linkedtransfer.LinkedTransferValidateResponse
import com.fenletra.netbank.feature.payments.model.Schedule
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.format.DateTimeParseException
import java.util.Locale
import timber.log.Timber

/**
 * A null message list becomes an empty list, and the schedule is null when requestMetaData or its
 * schedule is missing.
 */
fun LinkedTransferValidatePaymentResponse.mapToLinkedTransferValidateResponse():LinkedTransferValidateResponse {
    return LinkedTransferValidateResponse(
        signature = signature,
        messages = messages ?: listOf(),
        schedule = requestMetaData?.schedule.mapFromDataLayerSchedule()
    )
}
/**
 * Arguments are positional, so their order must match the DTO constructor. The currency is fixed
 * to AUD, and PaymentType is always LINKED_TRANSFER.
 */
fun LinkedTransferValidateRequest.toLinkedTransferValidatePaymentRequest(): LinkedTransferValidatePaymentRequest {
    return LinkedTransferValidatePaymentRequest(
        fromAccount.productCode,
        fromAccount.accountNumberHash,
        toAccount.accountNumberHash,
        toAccount.productCode,
        PaymentType.LINKED_TRANSFER,
        Amount(BigDecimal(amount), Currency.AUD.code()),
        description,
        schedule.mapToDataLayerSchedule()
    )
}
/**
 * Same mapping as the validate request, but led by the signature taken from the validate response.
 */
fun LinkedTransferProcessRequest.toLinkedTransferProcessPaymentRequest(): LinkedTransferProcessPaymentRequest {
    return LinkedTransferProcessPaymentRequest(
        signature,
        fromAccount.productCode,
        fromAccount.accountNumberHash,
        toAccount.accountNumberHash,
        toAccount.productCode,
        PaymentType.LINKED_TRANSFER,
        Amount(BigDecimal(amount), Currency.AUD.code()),
        description,
        schedule.mapToDataLayerSchedule()
    )
}
/**
 * Copies the DTO fields into a new Schedule and turns the enum back into its type string; null
 * input gives null.
 */
fun com.fenletra.netbank.data.services.payments.dto.Schedule?.mapFromDataLayerSchedule(): Schedule? =
    this?.let {
        Schedule().apply {
            firstPaymentDate = it.firstPaymentDate
            lastPaymentDate = it.lastPaymentDate
            numberOfPayments = it.numberOfPayments
            frequency = it.frequency
            paymentScheduleType = it.paymentScheduleType.type
        }
    }

private fun Schedule.mapToDataLayerSchedule(): com.fenletra.netbank.data.services.payments.dto.Schedule =
    com.fenletra.netbank.data.services.payments.dto.Schedule(
        formatDate(firstPaymentDate),
        formatDate(lastPaymentDate),
        numberOfPayments,
        // Frequency is only sent for recurring payments, translated to the API's naming where it differs
        if (paymentScheduleType == MORE_THAN_ONCE) {
            // For example, "Bi-monthly" becomes "BiMonthly", while a frequency missing from the
            // map, such as "Monthly", passes through unchanged.
            displayFrequencyToApiFrequencyMap[frequency] ?: frequency
        } else {
            null
        },
        paymentScheduleType.getScheduleType()
    )

/**
 * Reformats a yyyyMMdd string as yyyy-MM-dd. Null input returns null before any parsing, and
 * unparsable text is logged and also yields null.
 */
private fun formatDate(date: String?): String? {
    return try {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads. Locale.ENGLISH keeps the output digits independent of the device locale.
        val parser = SimpleDateFormat(BASIC_ISO_DATE, Locale.ENGLISH)
        val inputDate = parser.parse(date ?: return null)
        inputDate?.let { SimpleDateFormat(ISO_CALENDAR_DATE, Locale.ENGLISH).format(it) }
    } catch (e: DateTimeParseException) {
        Timber.w(e)
        null
    } catch (e: ParseException) {
        Timber.w(e)
        null
    }
}

/**
 * Matches the display strings defined below; any unrecognised text falls back to PAY_NOW.
 */
private fun String.getScheduleType() = when (this) {
    ONCE_ONLY -> ScheduleType.ONCE_ONLY
    MORE_THAN_ONCE -> ScheduleType.MORE_THAN_ONCE
    PAY_NOW -> ScheduleType.PAY_NOW
    else -> ScheduleType.PAY_NOW
}

/**
 * Display values compared against Schedule.paymentScheduleType.
 */
const val ONCE_ONLY = "Once Only"
const val PAY_NOW = "Pay Now"
const val MORE_THAN_ONCE = "More than Once"

const val BASIC_ISO_DATE = "yyyyMMdd"
const val ISO_CALENDAR_DATE = "yyyy-MM-dd"

/**
 * Lists only the display frequencies whose API spelling differs.
 */
private val displayFrequencyToApiFrequencyMap = mapOf(
    ("Last Day of Month") to ("LastDayOfMonth"),
    ("Bi-monthly") to ("BiMonthly"),
    ("Half-Yearly") to ("HalfYearly")
)
