/*
 * Validates and submits payments through the repository and turns each result into view data for
 * the payment details and receipt screens, and also keeps short lists of recently used
 * descriptions. A successful validation builds a ProcessPaymentRequest, stores it in paymentsCache
 * and hands its hashCode back as paymentRequestId. processPayment later uses that id to fetch and
 * submit the stored request, so validation must succeed before submission. The debtor account is
 * resolved against paymentsCache.accountsList in both mappings. Recent descriptions are kept in
 * appPreferences as JSON string arrays, newest first.
 */
package com.fenletra.netbank.ui.payments.paymentdetails

import io.reactivex.Single

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.customers.model.CustomerInfoContract
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.data.services.payments.dto.PaymentMetadata
import com.fenletra.netbank.data.services.payments.dto.PaymentType
import com.fenletra.netbank.data.services.payments.dto.ProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.ProcessPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.Schedule
import com.fenletra.netbank.data.services.payments.dto.ScheduleType
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentRequest
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentResponse
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.PaymentsCache
import com.fenletra.netbank.ui.payments.PaymentUtils
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentSubmissionParsedResponse
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentValidationData
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentValidationResponse
import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptData
import com.fenletra.repository.payments.PaymentOptionsLegacy
import com.fenletra.repository.payments.PaymentSubmission
import com.fenletra.repository.payments.PaymentValidation
import com.fenletra.repository.payments.PaymentsRepository
import com.fenletra.storage.DataStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Holds no mutable state of its own; all state it reads or writes lives in paymentsCache and
 * appPreferences.
 */
class PaymentDetailsModel(
    private val paymentsRepository: PaymentsRepository,
    private val paymentUtils: PaymentUtils,
    private val customerInfo: CustomerInfoContract,
    @AppPreferencesStorage private val appPreferences: DataStorage,
    private val gson: Gson,
    private val accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
    private val paymentsCache: PaymentsCache
) {

    companion object {

        /**
         * canonicalName can be null, for example for local or anonymous classes, so a literal
         * fallback keeps the tag non-null.
         */
        private val LOG_TAG = PaymentDetailsModel::class.java.canonicalName ?: "PaymentDetailsModel"

        /**
         * Preference keys whose values are Gson-serialised ArrayList<String> of descriptions, kept
         * most recent first.
         */
        const val DESCRIPTION_PREFERENCE = "description_preference"
        const val NPP_DESCRIPTION_PREFERENCE = "npp_description_preference"
        /**
         * Cap on each saved description list: with 9 entries saved, adding a new one drops the
         * last entry before inserting at the front, so the size stays 9.
         */
        const val MAX_LIST_SIZE = 9
        /**
         * Compared against errorData.code to tell an abusive-description rejection apart from
         * other errors.
         */
        const val ABUSIVE_DESCRIPTION_CODE = "AbusiveDescription"
        /**
         * Compared against errorData.code to mark a result as in doubt rather than as failed.
         */
        const val PAYMENT_STATUS_UNKNOWN_CODE = "PaymentStatusUnknown"

        /**
         * API schedule types with no entry here, and null schedules, fall back to PAY_NOW at every
         * call site.
         */
        val SCHEDULE_TYPE_TO_PAYMENT_SCHEDULE_TYPE = mapOf(
                ScheduleType.PAY_NOW to PaymentScheduleType.PAY_NOW,
                ScheduleType.ONCE_ONLY to PaymentScheduleType.PAY_LATER,
                ScheduleType.MORE_THAN_ONCE to PaymentScheduleType.RECURRING_PAYMENT
        )
    }

    /**
     * API frequency codes that need a friendlier label; any code not listed is shown unchanged, so
     * "Weekly" stays "Weekly".
     */
    private val frequencyApiToDisplayValueMap = mapOf(
            "LastDayOfMonth" to "Last day of month",
            "BiMonthly" to "Bi-monthly",
            "HalfYearly" to "Half yearly"
    )

    fun clearCustomerInfoCache() {
        customerInfo.clearCache()
    }

    /**
     * Emits the repository's result mapped to view data; the mapping also caches the request that
     * processPayment will later submit.
     */
    fun validatePayment(
            request: ValidatePaymentRequest,
            interactionId: String
    ) = paymentsRepository
            .validatePayment(request, interactionId)
            .map {
                mapValidationResponseToViewData(it)
            }

    /**
     * A Failure from the options call is turned into false, so the caller treats the account as
     * not NPP-eligible instead of receiving an error.
     */
    fun getAccountNppEligibility(
            debitAccountNumberHash: String,
            creditorAccountDetails: String
    ) = paymentsRepository.getPaymentOptions(debitAccountNumberHash, creditorAccountDetails).map {
        when (it) {
            is PaymentOptionsLegacy.Success -> it.data.isNppEligible
            is PaymentOptionsLegacy.Failure -> false
        }
    }

    fun mapValidationResponseToViewData(paymentValidation: PaymentValidation): PaymentValidationResponse {
        return when (paymentValidation) {
            is PaymentValidation.Success -> {
                val request = createProcessPaymentRequest(paymentValidation.data)
                // processPayment later receives this number and passes it to
                // paymentsCache.getPaymentRequest to fetch the stored request.
                val paymentRequestId = request.hashCode()
                // Stored before the display data is checked, so the request stays cached even when
                // this method goes on to return a plain Failure.
                paymentsCache.addPaymentRequest(request)
                val paymentChannelType = paymentValidation.data.requestMetaData?.paymentType
                val schedule = paymentValidation.data.requestMetaData?.schedule
                // A missing schedule or an unmapped schedule type both yield PAY_NOW.
                val scheduleType = schedule?.paymentScheduleType?.let {
                    SCHEDULE_TYPE_TO_PAYMENT_SCHEDULE_TYPE[it]
                } ?: PaymentScheduleType.PAY_NOW
                val paymentData = mapToPaymentValidationData(
                        paymentValidation.data,
                        paymentRequestId,
                        schedule,
                        scheduleType,
                        paymentChannelType)
                // A null here means a required display field or the signature was missing, which
                // becomes a Failure with no message.
                if (paymentData != null) {
                    PaymentValidationResponse.Success(
                            scheduleType,
                            paymentData)
                } else {
                    PaymentValidationResponse.Failure()
                }
            }
            is PaymentValidation.Failure -> getErrorResponse(paymentValidation.reasonStatus)
        }
    }

    /**
     * Copies the validated metadata and signature; if requestMetaData is null, every field except
     * signature ends up null.
     */
    private fun createProcessPaymentRequest(response: ValidatePaymentResponse) = ProcessPaymentRequest(
            signature = response.signature,
            paymentType = response.requestMetaData?.paymentType,
            debtorAccountNumberHash = response.requestMetaData?.debtorAccountNumberHash,
            creditor = response.requestMetaData?.creditor,
            amount = response.requestMetaData?.amount,
            description = response.requestMetaData?.description,
            longDescription = response.requestMetaData?.longDescription,
            reference = response.requestMetaData?.reference,
            schedule = response.requestMetaData?.schedule
    )

    /**
     * Branches are checked top to bottom and the first match wins, so a status that is both in
     * doubt and needs a NetCode step-up maps to FailureInDoubt.
     */
    private fun getErrorResponse(reasonStatus: ReasonStatus) =
            when {
                isFailureInDoubt(reasonStatus) -> PaymentValidationResponse.FailureInDoubt
                isFailureNetCodeStepUp(reasonStatus) -> PaymentValidationResponse.FailureNetCodeStepUp
                isFailurePinPasswordStepUp(reasonStatus) -> PaymentValidationResponse.FailurePinPasswordStepUp
                isPaymentLimitError(reasonStatus) -> PaymentValidationResponse
                        .FailurePaymentLimit(paymentUtils.getErrorMessage(reasonStatus))

                isAbusiveDescriptionError(reasonStatus) -> PaymentValidationResponse
                        .FailureAbusiveDescription(paymentUtils.getErrorMessage(reasonStatus))

                else -> PaymentValidationResponse.Failure(paymentUtils.getErrorMessage(reasonStatus))
            }

    /**
     * hasErrorData is checked first so that errorData is only read when it is present.
     */
    private fun isFailureInDoubt(reasonStatus: ReasonStatus) =
            reasonStatus.hasErrorData() && reasonStatus.errorData.code == PAYMENT_STATUS_UNKNOWN_CODE

    private fun isFailureNetCodeStepUp(reasonStatus: ReasonStatus) =
            reasonStatus.isNetCodeStepUpRequired

    private fun isFailurePinPasswordStepUp(reasonStatus: ReasonStatus) = reasonStatus.isPinOrPasswordStepUpRequired

    private fun isPaymentLimitError(reasonStatus: ReasonStatus) = reasonStatus.isPaymentLimitError

    private fun isAbusiveDescriptionError(reasonStatus: ReasonStatus) =
            reasonStatus.hasErrorData() && reasonStatus.errorData.code == ABUSIVE_DESCRIPTION_CODE

    /**
     * Returns null unless the payee name, payee account id, debtor account name and number, and
     * amount text are all present and the signature is non-empty. Dates, reference and messages
     * are optional.
     */
    private fun mapToPaymentValidationData(
            response: ValidatePaymentResponse,
            paymentRequestId: Int,
            schedule: Schedule?,
            paymentScheduleType: PaymentScheduleType,
            paymentChannelType: PaymentType?
    ): PaymentValidationData? {
        val paidToName = paymentUtils
                .getPaidToNameByChannel(response.requestMetaData?.creditor, paymentChannelType)
        val paidToAccountId = paymentUtils
                .getPaidToAccountIdByChannel(response.requestMetaData?.creditor, paymentChannelType)

        // The debtor comes from the cached accounts list; if the hash matches no account, the name
        // and number are null and the whole result is null.
        val debitAccount = getDebtorAccount(response.requestMetaData)
        val fromAccountName = debitAccount?.accountName
        val fromAccountNumber = debitAccount?.getFormattedNumber()
        val isMySpendCCAccount = debitAccount?.isMySpendCCAccount

        val paidAmount = paymentUtils
                .createPaidAmountText(response.requestMetaData?.amount?.amount)

        // PAY_NOW shows no date, PAY_LATER shows the scheduled date, and RECURRING_PAYMENT shows
        // the frequency label in the same field.
        val paymentScheduleDetail = when (paymentScheduleType) {
            PaymentScheduleType.PAY_LATER -> paymentUtils.getPayLaterPaymentDate(schedule, paymentScheduleType)
            PaymentScheduleType.PAY_NOW -> {
                null
            }
            PaymentScheduleType.RECURRING_PAYMENT -> schedule?.frequency?.let {
                frequencyApiToDisplayValueMap[it] ?: it
            }
        }

        val fromReceiptPaymentDate = paymentUtils.createFromReceiptPaymentDate(schedule)
        val lastReceiptPaymentDate = paymentUtils.createLastReceiptPaymentDate(schedule)
        val numberOfPayments = paymentUtils.createNumberOfPayments(schedule)

        // Falls back to the short description and then to an empty string, so description is never
        // null.
        val longDescription = response.requestMetaData?.longDescription
                ?: response.requestMetaData?.description ?: ""
        val reference = response.requestMetaData?.reference

        val warnings = paymentUtils.buildWarnings(response.messages)
        val duplicateWarnings = paymentUtils.buildDuplicatePaymentWarnings(response.messages)
        val infos = paymentUtils.buildInfos(response.messages)

        val oskoMessage = paymentUtils.buildOskoMessage(response.messages)
        val signature = response.signature
        // Every check here turns into the caller's generic Failure. The optional values gathered
        // above never cause a rejection.
        if (paidToName == null
                || paidToAccountId == null
                || fromAccountName == null
                || fromAccountNumber == null
                || paidAmount == null
                || signature.isNullOrEmpty()
        ) {
            return null
        }

        return PaymentValidationData(
                toAccount = paidToName,
                toAccountNumber = paidToAccountId,
                fromAccount = fromAccountName,
                fromAccountNumber = fromAccountNumber,
                fromAccountIsCreditCard = isMySpendCCAccount ?: false,
                amount = paidAmount,
                paymentDate = paymentScheduleDetail,
                fromPaymentDate = fromReceiptPaymentDate,
                lastPaymentDate = lastReceiptPaymentDate,
                numberOfPayments = numberOfPayments,
                description = longDescription,
                reference = reference,
                warnings = warnings,
                infos = infos,
                paymentRequestId = paymentRequestId,
                signature = signature,
                duplicatePaymentWarnings = duplicateWarnings,
                oskoMessage = oskoMessage,
                friction = paymentUtils.getFrictionFromExtensions(response.extensions)
        )
    }

    /**
     * Picks the first cached account whose hash equals the debtor hash. When the metadata is null
     * the comparison is against null, so only an account whose hash is null could match.
     */
    private fun getDebtorAccount(paymentMetadata: PaymentMetadata?) = paymentsCache.accountsList.firstOrNull {
        it.accountNumberHash == (paymentMetadata?.debtorAccountNumberHash)
    }

    /**
     * If no cached request matches the id, the result is a Single that fails with "Request not
     * found" and the repository is never called.
     */
    fun processPayment(paymentRequestId: Int) = paymentsCache.getPaymentRequest(paymentRequestId)
            ?.let { request ->
                paymentsRepository.processPayment(request)
                    .doOnSuccess {
                        // The balance invalidation fires only for a successful submission whose
                        // schedule type is explicitly PAY_NOW. A request with a null schedule
                        // fires no event, even though the mapping treats it as PAY_NOW.
                        if (it is PaymentSubmission.Success) {
                            if (request.schedule?.paymentScheduleType == ScheduleType.PAY_NOW) {
                                accountsBalanceChangeLifetime
                                        .notifyInvalidationEvent(AccountsBalanceChangeEvent.TransactionOccurred)
                            }
                        }
                    }
                    .map {
                        mapProcessResponseToViewData(it)
                    }
            } ?: Single.error(Exception("Request not found"))

    /**
     * Uses the same order of failure checks as validation minus the payment-limit and
     * abusive-description cases, which fall through to a Failure with the error message.
     */
    fun mapProcessResponseToViewData(paymentSubmission: PaymentSubmission): PaymentSubmissionParsedResponse =
            when (paymentSubmission) {
                is PaymentSubmission.Success -> {
                    val data = mapToPaymentReceiptData(paymentSubmission.data)
                    if (data != null) {
                        PaymentSubmissionParsedResponse.Success(data)
                    } else {
                        PaymentSubmissionParsedResponse.Failure()
                    }
                }
                is PaymentSubmission.Failure -> when {
                    isFailureInDoubt(paymentSubmission.reasonStatus) ->
                        PaymentSubmissionParsedResponse.FailureInDoubt
                    isFailureNetCodeStepUp(paymentSubmission.reasonStatus) ->
                        PaymentSubmissionParsedResponse.FailureNetCodeStepUp
                    isFailurePinPasswordStepUp(paymentSubmission.reasonStatus) ->
                        PaymentSubmissionParsedResponse.FailurePinPasswordStepUp
                    else -> PaymentSubmissionParsedResponse.Failure(
                            paymentUtils.getErrorMessage(paymentSubmission.reasonStatus))
                }
            }

    /**
     * Returns null unless the payee name, payee account id, masked payee details, debtor account
     * name and number, and amount text are all present. Unlike validation, no signature is needed.
     */
    private fun mapToPaymentReceiptData(response: ProcessPaymentResponse): PaymentReceiptData? {
        val paidToName = paymentUtils.getPaidToNameByChannel(
                response.requestMetaData?.creditor,
                response.requestMetaData?.paymentType)

        val paidToAccountId = paymentUtils.getPaidToAccountIdByChannel(
                response.requestMetaData?.creditor,
                response.requestMetaData?.paymentType)

        val paidToMaskedAccountDetails = paymentUtils.getPaidToMaskedAccountDetailsByChannel(
                response.requestMetaData?.creditor,
                response.requestMetaData?.paymentType)

        // Used as payIdType on the receipt; it is null when the creditor has no alias.
        val paymentChannelType = response.requestMetaData?.creditor?.alias?.type

        val paidAmount = paymentUtils
                .createPaidAmountText(response.requestMetaData?.amount?.amount)
        val debtorAccount = getDebtorAccount(response.requestMetaData)
        val fromAccountName = debtorAccount?.accountName
        val fromAccountNumber = debtorAccount?.getFormattedNumber()
        val debtorAccountNumberHash = debtorAccount?.accountNumberHash

        val longDescription = response.requestMetaData?.longDescription
                ?: response.requestMetaData?.description ?: ""
        val reference = response.requestMetaData?.reference

        // Does the same frequency-to-label conversion as the RECURRING_PAYMENT branch in
        // mapToPaymentValidationData.
        val checkSchedule = { frequency: String? ->
            frequency?.let { frequencyApiToDisplayValueMap[it] ?: it }
        }

        val schedule = response.requestMetaData?.schedule
        val paymentScheduleType = schedule?.paymentScheduleType?.let {
            SCHEDULE_TYPE_TO_PAYMENT_SCHEDULE_TYPE[it]
        } ?: PaymentScheduleType.PAY_NOW

        // Unlike the validation mapping, the pay-later date and frequency are computed for every
        // schedule type, and PaymentUtils decides what each one yields.
        val payLaterPaymentDate = paymentUtils.getPayLaterPaymentDate(schedule, paymentScheduleType)
        val recurringPaymentFrequency = checkSchedule(schedule?.frequency)
        val fromReceiptPaymentDate = paymentUtils.createFromReceiptPaymentDate(schedule)
        val lastReceiptPaymentDate = paymentUtils.createLastReceiptPaymentDate(schedule)
        val numberOfPayments = paymentUtils.createNumberOfPayments(schedule)

        val infos = paymentUtils.buildInfos(response.messages)

        // A submission whose body carries an error is still mapped as Success, but it is flagged
        // as in doubt with its message for the receipt.
        val isInDoubt = paymentUtils.isInDoubt(response.error)
        val inDoubtMessage = paymentUtils.getInDoubtMessage(response.error)

        if (paidToName == null
                || paidToAccountId == null
                || paidToMaskedAccountDetails == null
                || fromAccountName == null
                || fromAccountNumber == null
                || paidAmount == null
        ) {
            return null
        }

        return PaymentReceiptData(
                paidAmountText = paidAmount,
                paidToName = paidToName,
                paidToAccountDetails = paidToAccountId,
                maskedPaidToAccountDetails = paidToMaskedAccountDetails,
                fromAccountName = fromAccountName,
                receiptNumber = response.receiptNumber ?: "",
                fromAccountHash = debtorAccountNumberHash,
                fromAccountDetails = fromAccountNumber,
                description = longDescription,
                reference = reference,
                transactionDate = response.transactionDateTime,
                payLaterPaymentDate = payLaterPaymentDate,
                frequency = recurringPaymentFrequency,
                fromPaymentDate = fromReceiptPaymentDate,
                lastPaymentDate = lastReceiptPaymentDate,
                numberOfPayments = numberOfPayments,
                infoMessage = infos,
                isOskoCertified = response.isOskoCertified == true,
                isNppPayment = response.isNppPayment == true,
                paymentScheduleTypeName = paymentScheduleType.name,
                payIdType = paymentChannelType,
                isInDoubt = isInDoubt,
                isInDoubtMessage = inDoubtMessage
        )
    }

    /**
     * Gson returns null for the empty default string, so the elvis falls back to a new empty list
     * when nothing has been saved yet.
     */
    fun getSavedDirectEntryDescriptions(): ArrayList<String> {
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        return gson.fromJson<ArrayList<String>>(
                appPreferences.get(DESCRIPTION_PREFERENCE, ""), listType) ?: ArrayList()
    }

    fun getSavedNppDescriptions(): ArrayList<String> {
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        return gson.fromJson<ArrayList<String>>(
                appPreferences.get(NPP_DESCRIPTION_PREFERENCE, ""), listType) ?: ArrayList()
    }

    fun getAccountsList(): List<Account> = paymentsCache.accountsList

    /**
     * Ignores a description already present, so the list holds unique entries, newest first.
     * Otherwise it evicts the oldest entry when the list is full and then writes the whole list
     * back.
     */
    fun saveNewDirectEntryDescription(newDescription: String) {
        val descriptionsList = getSavedDirectEntryDescriptions()
        if (!descriptionsList.contains(newDescription)) {
            if (descriptionsList.size >= MAX_LIST_SIZE) {
                descriptionsList.remove(descriptionsList.last())
            }
            descriptionsList.add(0, newDescription)
            appPreferences.set(DESCRIPTION_PREFERENCE, gson.toJson(descriptionsList))
        }
        // Runs even when the description was already in the direct-entry list, so both lists
        // receive it.
        saveNewNppDescription(newDescription)
    }

    /**
     * Same insert-at-front, evict-when-full rule as the direct-entry list, applied only to the NPP
     * list.
     */
    fun saveNewNppDescription(newDescription: String) {
        val nppDescriptionsList = getSavedNppDescriptions()
        if (!nppDescriptionsList.contains(newDescription)) {
            if (nppDescriptionsList.size >= MAX_LIST_SIZE) {
                nppDescriptionsList.remove(nppDescriptionsList.last())
            }
            nppDescriptionsList.add(0, newDescription)
            appPreferences.set(NPP_DESCRIPTION_PREFERENCE, gson.toJson(nppDescriptionsList))
        }
    }
}
