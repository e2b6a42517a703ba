/*
 * Converts between the legacy payment screens' models and the BPAY payment API objects. Legacy
 * account, biller and schedule data become a validate request, with the schedule label, frequency
 * and dates translated for the API. The validate response then supplies the signature and echoed
 * request metadata for the process request, plus the dialog fields and last payment date shown to
 * the user. The process response is copied back into a legacy PayAccount. Apart from a fixed
 * frequency lookup map, the class holds no state.
 */
package com.fenletra.netbank.ui.legacypayments.utils

import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.data.services.payments.dto.Amount
import com.fenletra.netbank.data.services.payments.dto.Fee
import com.fenletra.netbank.data.services.payments.dto.Message
import com.fenletra.netbank.data.services.payments.dto.MessageType
import com.fenletra.netbank.data.services.payments.dto.PaymentType
import com.fenletra.netbank.data.services.payments.dto.ScheduleType
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayBiller
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayCreditor
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayProcessPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayValidatePaymentRequest
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayValidatePaymentResponse
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Biller
import com.fenletra.netbank.domain.constants.Currency
import com.fenletra.netbank.feature.payments.model.PayAccount
import com.fenletra.netbank.feature.payments.model.Schedule
import com.fenletra.netbank.ui.legacypayments.model.ScheduleBpayDialogData
import timber.log.Timber
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class BpayUtilsImpl : BpayUtils {

    /**
     * Keeps messages typed WARNING or INFORMATION, plus any other message with a non-empty
     * description, and joins their descriptions with a blank line between each. For descriptions
     * "A" and "B", the result is A, an empty line, then B. A null list gives an empty string, and
     * null entries are skipped.
     */
    override fun buildBpayWarningInfoMessages(messages: List<Message>?): String {
        return messages?.asSequence()?.filterNotNull()?.filter {
            it.type == MessageType.WARNING || it.type == MessageType.INFORMATION || !it.description.isNullOrEmpty()
        }?.map { it.description }?.joinToString(separator = "\n\n") ?: ""
    }

    override fun mapBpayProcessResponseToLegacyPayAccount(response: BpayProcessPaymentResponse): PayAccount {
        val payAccount = PayAccount()

        // The legacy fee object is created only when the response has a fee; otherwise PayAccount
        // keeps the fee its constructor sets.
        if (response.fee != null) {
            val fee = com.fenletra.netbank.feature.payments.model.Fee()
            fee.amount = response.fee?.amount
            fee.accountName = response.fee?.accountName
            fee.accountNumber = response.fee?.accountNumber
            payAccount.fee = fee
        }
        // Each API message is copied into the legacy message type, keeping only code and
        // description; a missing list becomes an empty list rather than null.
        payAccount.messages = response.messages?.map {
            com.fenletra.helix.services.dto.Message().apply {
                code = it.code
                description = it.description
            }
        } ?: emptyList()
        payAccount.receiptNumber = response.receiptNumber
        payAccount.transactionDateTime = response.transactionDateTime

        return payAccount
    }

    /**
     * Reads the last payment date echoed in the request metadata, which LocalDate.parse expects in
     * dashed ISO form, and reformats it day first. A missing date gives an empty string. So does
     * unparseable text, after a logged warning.
     */
    override fun getLastPaymentDate(response: BpayValidatePaymentResponse): String {
        return try {
            response.requestMetaData?.schedule?.lastPaymentDate?.let { date ->
                LocalDate.parse(date).toDateString(DateFormat.dd_MM_yyyy)
            } ?: ""
        } catch (e: DateTimeParseException) {
            Timber.w(e)
            ""
        }
    }

    /**
     * Missing fields stay null except saveBiller, which defaults to false. The fee is formatted as
     * currency via a Double. The amount goes through toPlainString first, so a value such as 1E+2
     * is formatted as 100 rather than in exponent form.
     */
    override fun buildScheduleBpayDialogData(response: BpayValidatePaymentResponse): ScheduleBpayDialogData {
        return ScheduleBpayDialogData(
                crn = response.requestMetaData?.creditor?.biller?.customerReferenceNumber,
                amount = createPaidAmountText(response.requestMetaData?.amount?.amount),
                description = response.requestMetaData?.description,
                saveBiller = response.requestMetaData?.creditor?.addToAddressBook ?: false,
                billerName = response.requestMetaData?.creditor?.biller?.name,
                billerNickname = response.requestMetaData?.creditor?.biller?.nickname,
                billerCode = response.requestMetaData?.creditor?.biller?.code,
                fee = response.fee?.amount?.let { Format.formatCurrency(it.toDouble()) },
                feeChargedToName = response.fee?.accountName,
                feeChargedToNumber = response.fee?.accountNumber
        )
    }

    override fun buildBpayProcessPaymentRequestFromValidationData(
            response: BpayValidatePaymentResponse): BpayProcessPaymentRequest {
        // Sends the validation signature with the same creditor, amount, description and schedule
        // that were validated; the payment type is always BPAY.
        return BpayProcessPaymentRequest(
                signature = response.signature,
                paymentType = PaymentType.BPAY,
                debtorAccountNumberHash = response.requestMetaData?.debtorAccountNumberHash,
                creditor = response.requestMetaData?.creditor,
                amount = response.requestMetaData?.amount,
                description = response.requestMetaData?.description,
                schedule = response.requestMetaData?.schedule
        )
    }

    override fun buildBpayValidatePaymentRequestFromLegacyData(account: Account?,
                                                               biller: Biller?,
                                                               amountDue: String?,
                                                               description: String?,
                                                               schedule: Schedule?,
                                                               addToAddressBook: Boolean?,
                                                               modifyInAddressBook: Boolean?,
                                                               newBiller: Boolean?,
                                                               billId: String?): BpayValidatePaymentRequest {
        // The addToAddressBook flag is not taken straight from the caller but resolved against the
        // schedule and the new-biller state.
        val creditor = BpayBiller(
                code = biller?.billerCode,
                name = biller?.billerName,
                nickname = biller?.nickName,
                customerReferenceNumber = biller?.customerReferenceNumber,
                isHighRiskBiller = biller?.isHighRiskBiller,
                utilityId = biller?.utilityId,
                bpayViewBillId = billId,
                modifyInAddressBook = modifyInAddressBook
        ).let { BpayCreditor(biller = it, addToAddressBook = getAddToAddressBookValue(addToAddressBook, schedule, newBiller)) }

        // The amount is always sent in AUD. amountDue uses the BigDecimal string constructor,
        // which throws NumberFormatException for text that is not a plain number, such as one with
        // a currency sign; a null amount stays null.
        return BpayValidatePaymentRequest(
                debtorAccountNumberHash = account?.accountNumberHash,
                paymentType = PaymentType.BPAY,
                creditor = creditor,
                amount = Amount(amount = amountDue?.let { BigDecimal(it) }, currency = Currency.AUD.code),
                description = description,
                schedule = schedule?.let { sourceSchedule ->
                    getScheduleFromLegacyScheduleData(sourceSchedule)
                }
        )
    }

    /**
     * With no schedule, the result is null whatever the caller passed. For a schedule other than
     * Pay Now to a new biller, it is forced to true. Otherwise the caller's value passes through.
     * For example, false with a Once Only schedule and newBiller true gives true.
     */
    private fun getAddToAddressBookValue(addToAddressBook: Boolean?,
                                         schedule: Schedule?,
                                         newBiller: Boolean?): Boolean? {
        var value = addToAddressBook

        // The let block ends in an if statement, so it yields Unit rather than null; run below
        // therefore executes only when schedule itself is null.
        schedule?.let {
            if (it.paymentScheduleType != PAY_NOW && newBiller == true) {
                value = true
            }
        } ?: run {
            value = null
        }
        return value
    }

    private fun createPaidAmountText(paidAmount: BigDecimal?): String? =
            paidAmount?.toPlainString()?.let { ValueFormatterAmount.finalFormattedValue(it) }

    /**
     * Converts legacy schedule to the payments API schedule model
     */
    private fun getScheduleFromLegacyScheduleData(schedule: Schedule): com.fenletra.netbank.data.services.payments.dto.Schedule = when (schedule.paymentScheduleType) {
        // A type label matching none of the three constants, including null, falls back to this
        // same empty Pay Now schedule.
        PAY_NOW -> {
            com.fenletra.netbank.data.services.payments.dto.Schedule(
                    firstPaymentDate = null,
                    lastPaymentDate = null,
                    numberOfPayments = null,
                    frequency = null,
                    paymentScheduleType = ScheduleType.PAY_NOW)
        }
        // Once Only needs only the first date, converted from compact digit form.
        ONCE_ONLY -> {
            com.fenletra.netbank.data.services.payments.dto.Schedule(
                    firstPaymentDate = schedule.firstPaymentDate?.let { convertIsoDateToYyyyMmDdFormat(it) },
                    lastPaymentDate = null,
                    numberOfPayments = null,
                    frequency = null,
                    paymentScheduleType = ScheduleType.ONCE_ONLY)
        }
        // The display frequency goes through the lookup map, so "Bi-monthly" becomes "BiMonthly".
        // A label not in the map, such as "Monthly", is sent unchanged.
        MORE_THAN_ONCE -> {
            com.fenletra.netbank.data.services.payments.dto.Schedule(
                    firstPaymentDate = schedule.firstPaymentDate?.let { convertIsoDateToYyyyMmDdFormat(it) },
                    lastPaymentDate = schedule.lastPaymentDate?.let { convertIsoDateToYyyyMmDdFormat(it) },
                    numberOfPayments = schedule.numberOfPayments,
                    frequency = displayFrequencyToApiFrequencyMap[schedule.frequency]
                            ?: schedule.frequency,
                    paymentScheduleType = ScheduleType.MORE_THAN_ONCE)
        }
        else -> com.fenletra.netbank.data.services.payments.dto.Schedule(
                firstPaymentDate = null,
                lastPaymentDate = null,
                numberOfPayments = null,
                frequency = null,
                paymentScheduleType = ScheduleType.PAY_NOW)
    }

    /**
     * Map of user friendly frequency to API param for schedule frequency
     */
    private val displayFrequencyToApiFrequencyMap = mapOf(
            "Last Day of Month" to "LastDayOfMonth",
            "Bi-monthly" to "BiMonthly",
            "Half-Yearly" to "HalfYearly")

    /**
     * Parses a date written as eight digits without separators (BASIC_ISO_DATE) and rewrites it
     * with the yyyy_MM_dd pattern. Unparseable input is logged and returns an empty string, so the
     * request then carries an empty date rather than null.
     */
    private fun convertIsoDateToYyyyMmDdFormat(date: String): String {
        return try {
            val result = LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE)
            result.toDateString(DateFormat.yyyy_MM_dd)
        } catch (e: DateTimeParseException) {
            Timber.w(e)
            return ""
        }
    }

}
