/*
 * Turns payment API data into display text for the payment screens. Dates are reformatted from the
 * international pattern to the Australian one, amounts and BSB/account numbers are formatted or
 * masked, and recurring schedules are summarised from string resources. Server messages are sorted
 * into general warnings, duplicate-payment warnings, information text and the single Osko message.
 * The class holds no state, and missing or unreadable input gives null rather than an exception.
 * Payee details depend on the channel: unlinked transfers read the creditor account, alias
 * payments read the alias, and every other channel yields null.
 */
package com.fenletra.netbank.ui.payments

import android.content.Context
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.masking.Masking
import com.fenletra.netbank.data.services.payments.dto.Creditor
import com.fenletra.netbank.data.services.payments.dto.CreditorAccount
import com.fenletra.netbank.data.services.payments.dto.Extension
import com.fenletra.netbank.data.services.payments.dto.Message
import com.fenletra.netbank.data.services.payments.dto.MessageType
import com.fenletra.netbank.data.services.payments.dto.PaymentError
import com.fenletra.netbank.data.services.payments.dto.PaymentErrorType
import com.fenletra.netbank.data.services.payments.dto.PaymentType
import com.fenletra.netbank.data.services.payments.dto.Schedule
import com.fenletra.netbank.ui.payments.paymentdetails.model.Friction
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat

class PaymentUtils {

    /**
     * A null input and a string that fromDateFormat cannot parse both end as null, so callers
     * cannot tell them apart.
     */
    fun convertDateFormat(
        inputDate: String?,
        fromDateFormat: SimpleDateFormat,
        toDateFormat: SimpleDateFormat
    ): String? {
        val date = inputDate?.let {
            try {
                return@let fromDateFormat.parse(it)
            } catch (ex: ParseException) {
                return@let null
            }
        }

        return date?.let {
            toDateFormat.format(it)
        }
    }

    /**
     * A null error gives false, because a null code never equals the enum value.
     */
    fun isInDoubt(error: PaymentError?) = error?.code == PaymentErrorType.PAYMENT_STATUS_UNKNOWN

    fun getInDoubtMessage(error: PaymentError?): String? = error?.message

    fun getErrorMessage(reasonStatus: ReasonStatus): String? {
        // Returns early so that a status without error data never has its message read.
        if (!reasonStatus.hasErrorData()) return null

        val rawMessage = reasonStatus.errorData?.message
        // For example, "E01:  Payment failed " becomes "Payment failed". Without a colon the raw
        // message is returned as is and is not trimmed.
        val htmlStartIndex = rawMessage?.indexOf(':')

        // Drops everything up to and including the first colon
        return if (rawMessage != null && htmlStartIndex != null && htmlStartIndex != -1)
            rawMessage.substring(htmlStartIndex + 1).trim()
        else
            rawMessage
    }

    private fun createPaymentDate(apiPaymentDate: String?): String? {
        return convertDateFormat(
            apiPaymentDate,
            DateFormatter.INTERNATIONAL_DATE_FORMATTER,
            DateFormatter.AUS_DATE_WTH_YEAR_FORMATTER
        )
    }

    fun createFromReceiptPaymentDate(schedule: Schedule?): String? =
        createPaymentDate(schedule?.firstPaymentDate)

    fun createLastReceiptPaymentDate(schedule: Schedule?): String? =
        createPaymentDate(schedule?.lastPaymentDate)

    /**
     * Non-numeric text such as "abc" makes toInt throw, and that is mapped to null, the same as a
     * missing schedule or count.
     */
    fun createNumberOfPayments(schedule: Schedule?): Int? =
        schedule?.let {
            try {
                it.numberOfPayments?.toInt()
            } catch (e: NumberFormatException) {
                null
            }
        }

    fun createPaidAmountText(paidAmount: BigDecimal?): String? =
        paidAmount?.toPlainString()?.run {
            ValueFormatterAmount.finalFormattedValue(this)
        }

    fun createRecurringPaymentInfo(
        fromPaymentDate: String?,
        lastPaymentDate: String?,
        numberOfPayments: Int?,
        context: Context
    ): String? {
        val fromDateInfo = fromPaymentDate?.let {
            context.getString(R.string.payment_recurring_info_from_date, fromPaymentDate)
        }

        // A count takes priority over an end date. With 3 payments and a last date, only the
        // occurrences text is shown. When both are missing, the no-end-date text is used.
        val occurrencesInfo = when {
            numberOfPayments != null -> context.resources.getQuantityString(
                R.plurals.payment_recurring_info_occurrences,
                numberOfPayments,
                numberOfPayments
            )

            lastPaymentDate != null -> context.getString(
                R.string.payment_recurring_info_to_date,
                lastPaymentDate
            )

            else -> context.getString(R.string.payment_recurring_info_no_end_date)
        }

        val appendedText = StringBuilder()
        fromDateInfo?.let {
            appendedText.append(it)
        }

        // The separator is added only after a start date, so the text never begins with a blank
        // line.
        if (appendedText.isNotEmpty()) {
            appendedText.append("\n")
        }
        appendedText.append(occurrencesInfo)

        // The occurrences text is always appended, so null comes back only if the resources
        // resolve to empty text.
        return appendedText.toString().ifEmpty { null }
    }

    /**
     * Unmasked counterpart of createMaskedAccountDetails. Both need the BSB and the account
     * number, and return null if either is missing.
     */
    private fun createBsbAccountDetails(account: CreditorAccount?): String? {
        val bsb = account?.bsb
        val number = account?.number

        return if (bsb != null && number != null) {
            (ValueFormatterBsb.finalFormattedValue(bsb) + " " +
                    ValueFormatterAccountNumber.finalFormattedValue(number))
        } else {
            null
        }
    }

    private fun createMaskedAccountDetails(account: CreditorAccount?): String? {
        val bsb = account?.bsb
        val number = account?.number

        return if (bsb != null && number != null) {
            Masking.maskedBsbAndAccountNumber(
                ValueFormatterBsb.finalFormattedValue(bsb),
                ValueFormatterAccountNumber.finalFormattedValue(number)
            )
        } else {
            null
        }
    }

    fun getPaidToNameByChannel(creditor: Creditor?, paymentChannelType: PaymentType?): String? {
        return when (paymentChannelType) {
            PaymentType.UNLINKED_TRANSFER -> creditor?.account?.name
            PaymentType.ALIAS -> creditor?.alias?.name
            else -> null
        }
    }

    /**
     * For alias payments the alias id is returned unmasked, the same value
     * getPaidToAccountIdByChannel gives.
     */
    fun getPaidToMaskedAccountDetailsByChannel(
        creditor: Creditor?,
        paymentChannelType: PaymentType?
    ): String? = when (paymentChannelType) {
        PaymentType.UNLINKED_TRANSFER -> createMaskedAccountDetails(creditor?.account)
        PaymentType.ALIAS -> creditor?.alias?.id
        else -> null
    }

    fun getPaidToAccountIdByChannel(creditor: Creditor?, paymentChannelType: PaymentType?): String? {
        return when (paymentChannelType) {
            PaymentType.UNLINKED_TRANSFER -> createBsbAccountDetails(creditor?.account)
            PaymentType.ALIAS -> creditor?.alias?.id
            else -> null
        }
    }

    /**
     * Any schedule type other than PAY_LATER gives null, even when a first payment date exists.
     */
    fun getPayLaterPaymentDate(schedule: Schedule?, paymentScheduleType: PaymentScheduleType): String? =
        if (schedule != null && paymentScheduleType == PaymentScheduleType.PAY_LATER) {
            createPaymentDate(schedule.firstPaymentDate)
        } else {
            null
        }

    /**
     * A null list gives null, but a list with no matching warnings gives an empty string.
     * DuplicatePayment warnings are left out here and collected by buildDuplicatePaymentWarnings.
     */
    fun buildWarnings(messages: List<Message?>?): String? =
        messages
            ?.asSequence()
            ?.filterNotNull()
            ?.filter { it.type == MessageType.WARNING }
            ?.filterNot { it.code == "DuplicatePayment" }
            ?.map { it.description }
            ?.joinToString("\n")

    fun buildDuplicatePaymentWarnings(messages: List<Message?>?): String? =
        messages
            ?.asSequence()
            ?.filterNotNull()
            ?.filter { it.type == MessageType.WARNING }
            ?.filter { it.code == "DuplicatePayment" }
            ?.map { it.description }
            ?.joinToString("\n")

    /**
     * OskoCopy information is excluded so that it appears only through buildOskoMessage. The other
     * entries are separated by a blank line.
     */
    fun buildInfos(messages: List<Message?>?): String? =
        messages
            ?.asSequence()
            ?.filterNotNull()
            ?.filter { it.type == MessageType.INFORMATION && it.code != "OskoCopy" }
            ?.map { it.description }
            ?.joinToString("\n\n")

    /**
     * Only the first OskoCopy entry is used. Later ones are ignored.
     */
    fun buildOskoMessage(messages: List<Message?>?): String? =
        messages?.firstOrNull { it?.type == MessageType.INFORMATION && it.code == "OskoCopy" }
            ?.description

    /**
     * Only the first friction_code extension is read. A code that matches no Friction entry gives
     * null.
     */
    fun getFrictionFromExtensions(extensions: List<Extension>?): Friction? =
        extensions
            ?.firstOrNull { it.key == "friction_code" }
            ?.value
            ?.let { code -> Friction.entries.find { it.code == code } }
}
