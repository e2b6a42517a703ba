/*
 * Converts a mandate details API response into display-ready MandateDetailsData. ISO timestamps
 * become text in the AET zone, amounts become formatted strings and purpose codes become
 * content-driven labels. mapMandateDetailsResponseToMandateDetails builds each field through the
 * date, amount, purpose, due-date and account-type helpers, and passes frequency wording to the
 * injected FrequencyFormatter and status wording to StatusFormatter. A pending AMEND action goes
 * through the same helpers into a nested AmendedMandateData. Required fields are enforced with
 * checkNotNull, so an incomplete response throws IllegalStateException instead of yielding partial
 * data; the class keeps no state beyond the two formatters.
 */
package com.fenletra.paymentmandates.business.utils

import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.netbank.data.services.payments.dto.AccountType
import com.fenletra.netbank.data.services.payments.dto.Amount
import com.fenletra.netbank.data.services.payments.dto.CancellationActionInformation
import com.fenletra.netbank.data.services.payments.dto.DebtorInformation
import com.fenletra.netbank.data.services.payments.dto.FrequencyInformation
import com.fenletra.netbank.data.services.payments.dto.MandateDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.MandateParty
import com.fenletra.netbank.data.services.payments.dto.MandateStatus
import com.fenletra.netbank.data.services.payments.dto.PendingAction
import com.fenletra.netbank.data.services.payments.dto.PendingActionType
import com.fenletra.paymentmandates.business.model.AmendedMandateData
import com.fenletra.paymentmandates.business.model.MandateDetailsData
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/*
    This is the class which maps from the API response model to the model used by the
    screens for display.

    Please ensure that all mapping methods added to this class are 'pure' functions. ie
    if the same parameters are provided the methods should return the same output value
*/

class PaymentMandatesMapper(
    val frequencyFormatter: FrequencyFormatter,
    val statusFormatter: StatusFormatter
) {

    /**
     * Returns a new object whose resolutionTime is already formatted for display while
     * actionStatus passes through. A null input still gives a non-null object with both fields
     * null, so screens never see a null cancellation block.
     */
    private fun getCancellationActionInformation(
        cancellationActionInformation: CancellationActionInformation?
    ): CancellationActionInformation = CancellationActionInformation(
        isoDateToDisplayDate(cancellationActionInformation?.resolutionTime),
        cancellationActionInformation?.actionStatus
    )

    /**
     * Looks the code up in the content's detailsPurpose map. If the content, the map or the entry
     * is missing, the raw code is returned unchanged, so a purpose is always shown once a code
     * exists.
     */
    private fun getDisplayPurposeFromPurposeCode(
        purposeCode: String,
        paymentMandatesContent: PaymentMandatesContent?
    ): String =
        paymentMandatesContent
            ?.detailsPurpose
            ?.let { it.get(purposeCode) ?: purposeCode }
            ?: purposeCode

    /**
     * checkNotNull makes paymentFrequency mandatory for the main mandate. A missing frequency
     * block or frequency throws IllegalStateException and aborts the whole mapping, unlike the
     * amend path, which yields a null amended frequency.
     */
    private fun getFrequencyDisplayValueFromFrequencyInformation(
        frequencyInformation: FrequencyInformation?,
        startDate: String?,
        endDate: String?,
        paymentMandatesContent: PaymentMandatesContent?
    ): String =
        frequencyFormatter.frequencyToDisplayFrequency(
            checkNotNull(frequencyInformation?.paymentFrequency),
            frequencyInformation?.countPerPeriod,
            frequencyInformation?.pointInTime,
            startDate,
            endDate,
            paymentMandatesContent
        )

    /**
     * Thin delegates to StatusFormatter keep the status wording rules out of this mapper; the
     * three status helpers only forward their arguments.
     */
    private fun getReauthStatus(
        status: MandateStatus?,
        paymentMandatesContent: PaymentMandatesContent?
    ) = statusFormatter.statusToReauthStatus(status, paymentMandatesContent)

    private fun getStatusDescription(
        status: MandateStatus?,
        statusChangedBy: MandateParty?,
        resolutionTime: String?,
        paymentMandatesContent: PaymentMandatesContent?
    ) = statusFormatter.statusToStatusDescription(
        status, statusChangedBy, resolutionTime, paymentMandatesContent
    )

    private fun getStatusSecondaryInformation(
        status: MandateStatus?,
        statusChangedBy: MandateParty?,
        cancellationActionInformation: CancellationActionInformation?
    ) = statusFormatter.statusToSecondaryInformation(
        status, statusChangedBy, cancellationActionInformation
    )

    /**
     * Uses only the first pending action of type AMEND. It returns null when there are no pending
     * actions, no AMEND action, or no amendInformation on it, and the screen treats that as
     * nothing to show. All amended values go through the same formatters as the current ones so
     * both display alike.
     */
    private fun mapAmendableInformationToAmendedData(
        mandateDetailsResponse: MandateDetailsResponse,
        paymentMandatesContent: PaymentMandatesContent?
    ): AmendedMandateData? =
        mandateDetailsResponse.pendingActions
            ?.firstOrNull { it.type == PendingActionType.AMEND } // Get the amend pending action
            ?.let { it.amendInformation }
            ?.let { amendInformation ->

                val paymentInformationFrequencyInformation: FrequencyInformation? =
                    amendInformation.paymentInformation?.frequencyInformation
                val paymentFrequency: String? = paymentInformationFrequencyInformation?.paymentFrequency

                // Frequency wording combines the mandate's existing validityStartDate with the
                // amendment's validityEndDate, because the amendment supplies only an end date. A
                // missing amended frequency gives null here rather than throwing.
                AmendedMandateData(
                    amendedFrequency = if (paymentInformationFrequencyInformation == null || paymentFrequency == null)
                        null
                    else
                        frequencyFormatter.frequencyToDisplayFrequency(
                            paymentFrequency,
                            amendInformation.paymentInformation?.frequencyInformation?.countPerPeriod,
                            amendInformation.paymentInformation?.frequencyInformation?.pointInTime,
                            mandateDetailsResponse.validityStartDate,
                            amendInformation.validityEndDate,
                            paymentMandatesContent
                        ),
                    amendedExecuteNotBeforeTime = formatExecuteNotBeforeTime(
                        amendInformation.paymentInformation?.frequencyInformation?.paymentExecuteNotBeforeTime
                    ),
                    amendedAmount = amountToDisplayAmount(amendInformation.paymentInformation?.amount),
                    amendedMaximumAmount = amountToDisplayAmount(amendInformation.paymentInformation?.maximumAmount),
                    amendedFirstPaymentDate = isoDateToDisplayDate(amendInformation.paymentInformation?.firstPaymentDate),
                    amendedFirstPaymentAmount = amountToDisplayAmount(amendInformation.paymentInformation?.firstPaymentAmount),
                    amendedLastPaymentDate = isoDateToDisplayDate(amendInformation.paymentInformation?.lastPaymentDate),
                    amendedLastPaymentAmount = amountToDisplayAmount(amendInformation.paymentInformation?.lastPaymentAmount),
                    amendedAdditionalInformation = amendInformation.additionalInformation,
                    amendedTransferArrangements = amendInformation.transferArrangement,
                    amendedAutomaticExtensionIndicator = amendInformation.automaticExtensionIndicator,
                    amendedPaymentAmountType = amendInformation.paymentInformation?.paymentAmountType,
                    amendedEndDate = isoDateToDisplayDate(amendInformation.validityEndDate)
                )
            }

    /**
     * Turns the amount value into a plain string and hands it to ValueFormatterAmount for display.
     * A null Amount or a null inner value gives null, so absent amounts simply stay absent.
     */
    fun amountToDisplayAmount(amount: Amount?): String? =
        amount
            ?.amount
            ?.toPlainString()
            ?.let { ValueFormatterAmount.finalFormattedValue(it) }

    fun formatExecuteNotBeforeTime(executeNotBeforeTime: String?): String? {
        // Reuses the date formatter with a time-only pattern and no suffix. An instant at 14:30 in
        // the AET zone gives "2:30 PM", which is lowercased to "2:30 pm".
        val formattedTime = isoDateToDisplayDate(
            isoDateString = executeNotBeforeTime,
            pattern = "h:mm a",
            additionalInfo = ""
        )

        // Returning null for an empty result stops a bare "(Syd/Melb time)" suffix from being
        // shown. Otherwise "2:30 pm" becomes "2:30 pm (Syd/Melb time)".
        return if (formattedTime.isNullOrBlank()) {
            null
        } else {
            "$formattedTime (Syd/Melb time)"
        }
    }

    /**
     * Picks the pending action with the smallest priority value, ignoring those with no priority,
     * and formats its expiryTime. The result is null when the list is null or empty, when no
     * action has a priority, or when the chosen action has no expiry.
     */
    fun getDueDateFromPendingActions(pendingActions: List<PendingAction>?): String? =
        pendingActions
            ?.filter { it.priority != null }
            ?.minByOrNull { it.priority!! }
            ?.expiryTime
            ?.let {
                // The regex matches any string containing ":00:", which in an ISO time means zero
                // minutes, as in "T09:00:00+10:00". The test runs on the raw string before the
                // zone conversion.
                val formatForWholeHourTime = ".*:00:.*"
                val pattern = when {
                    // Whole hours drop the minutes, giving "9am" for nine o'clock, while other
                    // times give "9:30am". The am/pm case comes from the lowercasing inside
                    // isoDateToDisplayDate.
                    it.contains(Regex(formatForWholeHourTime)) -> "d MMM yyyy ha"
                    else -> "d MMM yyyy h:mma"
                }
                // The suffix is appended inside isoDateToDisplayDate before AM/PM are lowercased,
                // and the returned text ends with it.
                isoDateToDisplayDate(it, pattern, " (Syd/Melb time)")
            }

    /**
     * Returns the id without the checkNotNull used by the full mapping. Callers can therefore read
     * the id from a response that would make mapMandateDetailsResponseToMandateDetails throw.
     */
    @Suppress("MaxLineLength")
    fun getMandateIdFromInvalidMandateDetailsResponse(mandateDetailsResponse: MandateDetailsResponse): String? =
        mandateDetailsResponse.id

    /**
     * Accepts only ISO offset date-time strings. A date-only or otherwise unparseable value gives
     * null instead of an exception. Blank output also becomes null, so additionalInfo is added
     * only to real dates. The AM/PM lowercasing runs on the whole joined string, suffix included.
     */
    fun isoDateToDisplayDate(
        isoDateString: String?,
        pattern: String = "d MMM yyyy",
        additionalInfo: String? = ""
    ): String? =
        isoDateString
            ?.let {
                // Only DateTimeParseException is caught. Any other exception, such as one from an
                // invalid output pattern, reaches the caller.
                try {
                    val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
                    ZonedDateTime.parse(isoDateString, formatter)?.let {
                        // The standard AET short id resolves to the Australia/Sydney zone, so
                        // daylight saving follows that zone's rules. The instant is kept and only
                        // the wall-clock time shifts.
                        val destinationZone = ZoneId.of(ZoneId.SHORT_IDS.get("AET"))
                        it.withZoneSameInstant(destinationZone)?.let {
                            val formatterOutput =
                                DateTimeFormatter.ofPattern(pattern).withLocale(Locale.ENGLISH)
                            it.format(formatterOutput)
                        }
                    }
                } catch (e: DateTimeParseException) {
                    null
                }
            }
            ?.takeIf { it.isNotBlank() }
            ?.let {
                (it + additionalInfo)
                    .replace("AM", "am")
                    .replace("PM", "pm")
            }

    /**
     * BSB details take precedence when both BSB and PayID are present. The result is null when the
     * debtor is null or has neither, and the main mapping turns that null into an
     * IllegalStateException.
     */
    fun linkedAccountTypeFromAccount(debtor: DebtorInformation?): AccountType? =
        when {
            debtor?.bsbAccountDetails != null -> AccountType.BSBACCOUNT
            debtor?.payIdDetails != null -> AccountType.PAYID
            else -> null
        }

    /**
     * Throws IllegalStateException when id, status, payment frequency, linked account type,
     * initiating party name or allowedActions is missing. The boolean flags instead default to
     * false, and the other fields may be null.
     */
    @Throws(IllegalStateException::class)
    fun mapMandateDetailsResponseToMandateDetails(
        mandateDetailsResponse: MandateDetailsResponse,
        paymentMandatesContent: PaymentMandatesContent?
    ): MandateDetailsData {
        // One local holds the frequency block for the frequency wording, and the remaining fields
        // read the same response path directly.
        val frequencyInformation = mandateDetailsResponse.paymentInformation?.frequencyInformation

        // The status description receives the resolution time already formatted for display. The
        // secondary-information helper receives the raw cancellation object, and the stored
        // cancellationActionInformation is a rebuilt copy with a formatted time.
        return MandateDetailsData(
            id = checkNotNull(mandateDetailsResponse.id),
            status = checkNotNull(mandateDetailsResponse.status),
            actionRequired = mandateDetailsResponse.actionRequired ?: false,
            portInitiated = mandateDetailsResponse.portInitiated ?: false,
            startDate = isoDateToDisplayDate(mandateDetailsResponse.validityStartDate),
            endDate = isoDateToDisplayDate(mandateDetailsResponse.validityEndDate),
            shortDescription = mandateDetailsResponse.shortDescription,
            description = mandateDetailsResponse.description,
            purpose = mandateDetailsResponse.purposeCode?.let {
                // The purpose is mapped only when a purposeCode exists, so a missing code gives
                // null rather than a fallback label.
                getDisplayPurposeFromPurposeCode(it, paymentMandatesContent)
            },
            frequency = getFrequencyDisplayValueFromFrequencyInformation(
                frequencyInformation,
                mandateDetailsResponse.validityStartDate,
                mandateDetailsResponse.validityEndDate,
                paymentMandatesContent
            ),
            executeNotBeforeTime = formatExecuteNotBeforeTime(
                mandateDetailsResponse.paymentInformation?.frequencyInformation?.paymentExecuteNotBeforeTime
            ),
            amount = amountToDisplayAmount(
                mandateDetailsResponse.paymentInformation?.amount
            ),
            maximumAmount = amountToDisplayAmount(
                mandateDetailsResponse.paymentInformation?.maximumAmount
            ),
            firstPaymentDate = isoDateToDisplayDate(
                mandateDetailsResponse.paymentInformation?.firstPaymentDate
            ),
            firstPaymentAmount = amountToDisplayAmount(
                mandateDetailsResponse.paymentInformation?.firstPaymentAmount
            ),
            lastPaymentDate = isoDateToDisplayDate(
                mandateDetailsResponse.paymentInformation?.lastPaymentDate
            ),
            lastPaymentAmount = amountToDisplayAmount(
                mandateDetailsResponse.paymentInformation?.lastPaymentAmount
            ),
            paymentAmountType = mandateDetailsResponse.paymentInformation?.paymentAmountType,
            automaticExtensionIndicator = mandateDetailsResponse.automaticExtensionIndicator ?: false,
            debtorName = mandateDetailsResponse.debtorInformation?.debtorName,
            ultimateDebtorName = mandateDetailsResponse.debtorInformation?.ultimateDebtorName,
            linkedBsbAccount = mandateDetailsResponse.debtorInformation?.bsbAccountDetails,
            linkedPayId = mandateDetailsResponse.debtorInformation?.payIdDetails,
            linkedAccountType = checkNotNull(linkedAccountTypeFromAccount(mandateDetailsResponse.debtorInformation)),
            reference = mandateDetailsResponse.debtorInformation?.partyReference,
            ultimateCreditor = mandateDetailsResponse.creditorInformation?.ultimateCreditorName,
            initiatingParty = checkNotNull(mandateDetailsResponse.creditorInformation?.initiatingPartyName),
            transferArrangement = mandateDetailsResponse.transferArrangement,
            additionalInformation = mandateDetailsResponse.additionalInformation,
            dueDate = getDueDateFromPendingActions(
                mandateDetailsResponse.pendingActions
            ),
            amendedData = mapAmendableInformationToAmendedData(
                mandateDetailsResponse, paymentMandatesContent
            ),
            allowedActions = checkNotNull(mandateDetailsResponse.allowedActions),
            statusChangedBy = mandateDetailsResponse.statusChangedBy,
            statusDescription = getStatusDescription(
                mandateDetailsResponse.status,
                mandateDetailsResponse.statusChangedBy,
                isoDateToDisplayDate(
                    mandateDetailsResponse.cancellationActionInformation?.resolutionTime
                ),
                paymentMandatesContent
            ),
            statusSecondaryInformation = getStatusSecondaryInformation(
                mandateDetailsResponse.status,
                mandateDetailsResponse.statusChangedBy,
                mandateDetailsResponse.cancellationActionInformation
            ),
            cancellationActionInformation = getCancellationActionInformation(
                mandateDetailsResponse.cancellationActionInformation
            ),
            reauthStatus = getReauthStatus(
                mandateDetailsResponse.status,
                paymentMandatesContent
            )
        )
    }
}
