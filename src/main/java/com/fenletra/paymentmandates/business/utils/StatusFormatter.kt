/*
 * Turns a mandate's status, the party that changed it and an optional resolution time into display
 * text, plus a secondary information value and link for the UI. Display words are looked up first
 * in the PaymentMandatesContent maps under the internal keys below, then in the built-in English
 * maps, and for status finally in the status type. Templates from content are filled through
 * ContentPlaceholdersManager with the placeholder keys. A null or empty template falls back to a
 * fixed English pattern. The class keeps only read-only maps, so its public methods can be called
 * in any order.
 */
package com.fenletra.paymentmandates.business.utils

import com.fenletra.netbank.data.services.payments.dto.CancellationActionInformation
import com.fenletra.netbank.data.services.payments.dto.CancellationActionStatus
import com.fenletra.netbank.data.services.payments.dto.MandateParty
import com.fenletra.netbank.data.services.payments.dto.MandateStatus
import com.fenletra.netbank.data.services.payments.dto.SecondaryInformation
import com.fenletra.netbank.data.services.payments.dto.SecondaryLink
import com.fenletra.netbank.data.services.payments.dto.StatusSecondaryInformationResponse
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager

/**
 * Placeholder keys shared by content templates and the placeholder map; a key is present only when
 * its value is non-null, and the format choosers test that presence.
 */
const val PLACEHOLDER_STATUS = "status"

const val PLACEHOLDER_STATUS_CHANGED_BY = "statusChangedBy"

const val PLACEHOLDER_RESOLUTION_TIME = "resolutionTime"

//region Backup mapping keys
private const val ACTIVE = "active"

private const val CANCELLED = "cancelled"

private const val PAUSED = "paused"

private const val CUSTOMER = "customer"

private const val FENLETRA = "fenletra"

private const val PAYEE = "payee"
//endregion

class StatusFormatter(val contentPlaceholdersManager: ContentPlaceholdersManager) {

    /**
     * Fallback display words, used when the content map has no entry for the mapped key.
     */
    private val backupStatusToDisplayValueMap = mapOf(
            ACTIVE to "Active",
            CANCELLED to "Cancelled",
            PAUSED to "Paused"
    )

    private val backupPartyToDisplayValueMap = mapOf(
            CUSTOMER to "Customer",
            FENLETRA to "FenleTra",
            PAYEE to "Payee"
    )

    /**
     * Prefix of the reauth fallback text, for example "This agreement is currently paused".
     */
    companion object {
        const val MANDATES_AGREEMENT = "This agreement is currently"
    }

    /**
     * Only CANCELLED and SUSPENDED produce secondary information; every other status, including
     * null, gives null.
     */
    fun statusToSecondaryInformation(
            status: MandateStatus?,
            mandateParty: MandateParty?,
            cancellationActionInformation: CancellationActionInformation?
    ): StatusSecondaryInformationResponse? = when (status) {
        MandateStatus.CANCELLED ->
            cancelledSecondaryInformation(mandateParty, cancellationActionInformation)

        MandateStatus.SUSPENDED ->
            pausedSecondaryInformation(mandateParty)

        else -> null
    }

    /**
     * A null cancellation info or an action status other than the three listed falls through to
     * the plain cancelled case. TIMED_OUT ignores the party and carries no link.
     */
    private fun cancelledSecondaryInformation(
            mandateParty: MandateParty?,
            cancellationActionInformation: CancellationActionInformation?
    ): StatusSecondaryInformationResponse? = when (cancellationActionInformation?.actionStatus) {
        CancellationActionStatus.DECLINED -> declinedSecondaryInformation(mandateParty)
        CancellationActionStatus.RECALLED -> recalledSecondaryInformation(mandateParty)
        CancellationActionStatus.TIMED_OUT -> StatusSecondaryInformationResponse(SecondaryInformation.TIMED_OUT, null)
        else -> cancelledSecondaryInformation(mandateParty)
    }

    /**
     * CBA_STAFF and CBA_FRAUD get only the contact link with no text; any other party, including
     * null, gets null.
     */
    private fun cancelledSecondaryInformation(mandateParty: MandateParty?): StatusSecondaryInformationResponse? =
            if (mandateParty == MandateParty.CBA_STAFF || mandateParty == MandateParty.CBA_FRAUD) {
                StatusSecondaryInformationResponse(null, SecondaryLink.CONTACT_LINK)
            } else {
                null
            }

    /**
     * Never returns null. UNKNOWN is grouped with the staff parties, but a null party is not
     * UNKNOWN, so it gets PAUSED with the further info link.
     */
    private fun pausedSecondaryInformation(mandateParty: MandateParty?): StatusSecondaryInformationResponse {
        return if (mandateParty == MandateParty.CBA_STAFF ||
                mandateParty == MandateParty.CBA_FRAUD ||
                mandateParty == MandateParty.UNKNOWN) {
            StatusSecondaryInformationResponse(null, SecondaryLink.CONTACT_LINK)
        } else {
            StatusSecondaryInformationResponse(SecondaryInformation.PAUSED, SecondaryLink.FURTHER_INFO)
        }
    }

    /**
     * Staff and fraud parties get DECLINED with the contact link, CUSTOMER gets DECLINED without a
     * link, and all other parties give null.
     */
    private fun declinedSecondaryInformation(mandateParty: MandateParty?): StatusSecondaryInformationResponse? = when (mandateParty) {
        MandateParty.CBA_STAFF, MandateParty.CBA_FRAUD -> StatusSecondaryInformationResponse(SecondaryInformation.DECLINED, SecondaryLink.CONTACT_LINK)
        MandateParty.CUSTOMER -> StatusSecondaryInformationResponse(SecondaryInformation.DECLINED, null)
        else -> null
    }

    /**
     * These four parties get RECALLED without a link; CUSTOMER, UNKNOWN and null give null.
     */
    private fun recalledSecondaryInformation(mandateParty: MandateParty?): StatusSecondaryInformationResponse? {
        return if (mandateParty == MandateParty.OFI_FRAUD ||
                mandateParty == MandateParty.PAYMENT_INITIATOR ||
                mandateParty == MandateParty.CBA_STAFF ||
                mandateParty == MandateParty.CBA_FRAUD) {
            StatusSecondaryInformationResponse(SecondaryInformation.RECALLED, null)
        } else {
            null
        }
    }

    /**
     * Resolves the status and party words first and then picks a pattern by status. For example,
     * SUSPENDED by CUSTOMER with no content gives "Paused by Customer".
     */
    fun statusToStatusDescription(
            status: MandateStatus?,
            statusChangedBy: MandateParty?,
            resolutionTime: String?,
            paymentMandatesContent: PaymentMandatesContent?
    ): String? {
        val statusString = getDisplayStatus(status, paymentMandatesContent)
        val statusChangedByString = getDisplayParty(statusChangedBy, paymentMandatesContent)

        val placeholdersMap = createPlaceholdersMap(statusString, statusChangedByString, resolutionTime)

        // Other statuses show only the status word and ignore party and time. A null status with
        // no content leaves the status key absent, so the result is null.
        return when (status) {
            MandateStatus.CANCELLED ->
                getStatusTimeAndPartyFormatString(placeholdersMap, paymentMandatesContent)

            MandateStatus.SUSPENDED ->
                getStatusChangedByFormatString(placeholdersMap, paymentMandatesContent)

            else ->
                getStatusFormatString(placeholdersMap)
        }
    }

    /**
     * Null when no status word can be resolved. The word is lowercased before substitution, so
     * SUSPENDED with no reauth template gives "This agreement is currently paused".
     */
    fun statusToReauthStatus(
            status: MandateStatus?,
            paymentMandatesContent: PaymentMandatesContent?
    ): String? =
            getDisplayStatus(status, paymentMandatesContent)?.let { statusString ->
                val reauthStatusFormat = paymentMandatesContent?.agreementDetails?.reauthStatusFormat

                getContentStringFormat(
                        format = reauthStatusFormat,
                        placeholdersMap = mapOf(PLACEHOLDER_STATUS to statusString.lowercase())
                ) ?: String.format("%s %s", MANDATES_AGREEMENT, statusString.lowercase())
            }

    /**
     * Null arguments are skipped rather than stored, so the format choosers can treat a missing
     * key as absent data.
     */
    private fun createPlaceholdersMap(status: String? = null, statusChangedByString: String? = null, resolutionTime: String? = null): Map<String, String> {
        val placeholdersMap = mutableMapOf<String, String>()
        status?.let { placeholdersMap[PLACEHOLDER_STATUS] = it }
        statusChangedByString?.let { placeholdersMap[PLACEHOLDER_STATUS_CHANGED_BY] = it }
        resolutionTime?.let { placeholdersMap[PLACEHOLDER_RESOLUTION_TIME] = it }
        return placeholdersMap
    }

    /**
     * A null or empty template yields null so that each caller drops to its English pattern.
     */
    private fun getContentStringFormat(format: String?, placeholdersMap: Map<String, String>): String? {
        return if (format.isNullOrEmpty()) {
            null
        } else {
            contentPlaceholdersManager.replacePlaceholders(format, placeholdersMap)
        }
    }

    /**
     * The three known statuses map to backup keys, and any other uses its own type as the key.
     * Lookup order is content, then backup map, then type, so a null status ends as null.
     */
    private fun getDisplayStatus(status: MandateStatus?, paymentMandatesContent: PaymentMandatesContent?): String? {
        val statusMapped = when (status) {
            MandateStatus.CANCELLED -> CANCELLED
            MandateStatus.SUSPENDED -> PAUSED
            MandateStatus.ACTIVE -> ACTIVE
            else -> status?.type
        }
        val contentStatusValue = paymentMandatesContent?.status?.get(statusMapped)

        return contentStatusValue ?: backupStatusToDisplayValueMap[statusMapped] ?: status?.type
    }

    /**
     * OFI_FRAUD and PAYMENT_INITIATOR display as the payee. UNKNOWN and null map to a null key,
     * which finds nothing in the backup map.
     */
    private fun getDisplayParty(party: MandateParty?, paymentMandatesContent: PaymentMandatesContent?): String? {
        val partyMapped = when (party) {
            MandateParty.OFI_FRAUD, MandateParty.PAYMENT_INITIATOR -> PAYEE
            MandateParty.CBA_STAFF, MandateParty.CBA_FRAUD -> FENLETRA
            MandateParty.CUSTOMER -> CUSTOMER
            else -> null
        }
        val contentMandatePartyValue = paymentMandatesContent?.mandateParty?.get(partyMapped)
        return contentMandatePartyValue ?: backupPartyToDisplayValueMap[partyMapped]
    }

    private fun getStatusFormatString(placeholdersMap: Map<String, String>): String? {
        return placeholdersMap[PLACEHOLDER_STATUS]
    }

    /**
     * Without a party word, this returns only the status word. Otherwise the content template is
     * used, or "<status> by <party>".
     */
    private fun getStatusChangedByFormatString(placeholdersMap: Map<String, String>, paymentMandatesContent: PaymentMandatesContent?): String? {
        return if (placeholdersMap[PLACEHOLDER_STATUS_CHANGED_BY] == null) {
            getStatusFormatString(placeholdersMap)
        } else {
            val statusWithStatusChangedByFormat = paymentMandatesContent?.agreementDetails?.statusWithStatusChangedByFormat

            getContentStringFormat(statusWithStatusChangedByFormat, placeholdersMap)
                    ?: String.format("%s by %s", placeholdersMap[PLACEHOLDER_STATUS], placeholdersMap[PLACEHOLDER_STATUS_CHANGED_BY])
        }
    }

    /**
     * Reached only when a time is present and the party is absent, giving the template or
     * "<status> on <time>".
     */
    private fun getStatusTimeFormatString(placeholdersMap: Map<String, String>, paymentMandatesContent: PaymentMandatesContent?): String? {
        val statusWithResolutionTimeFormat = paymentMandatesContent?.agreementDetails?.statusWithResolutionTimeFormat

        return getContentStringFormat(statusWithResolutionTimeFormat, placeholdersMap)
                ?: String.format("%s on %s", placeholdersMap[PLACEHOLDER_STATUS], placeholdersMap[PLACEHOLDER_RESOLUTION_TIME])
    }

    /**
     * Chosen by which values exist. With no time, the party path is used, and it may itself reduce
     * to the status word. With a time but no party, the time path is used. With both, the full
     * template or "<status> by <party> on <time>" is used.
     */
    private fun getStatusTimeAndPartyFormatString(placeholdersMap: Map<String, String>, paymentMandatesContent: PaymentMandatesContent?): String? {
        return if (placeholdersMap[PLACEHOLDER_RESOLUTION_TIME] == null) {
            getStatusChangedByFormatString(placeholdersMap, paymentMandatesContent)
        } else if (placeholdersMap[PLACEHOLDER_STATUS_CHANGED_BY] == null) {
            getStatusTimeFormatString(placeholdersMap, paymentMandatesContent)
        } else {
            val statusWithStatusChangedByAndResolutionTimeFormat = paymentMandatesContent?.agreementDetails?.statusWithStatusChangedByAndResolutionTimeFormat

            getContentStringFormat(statusWithStatusChangedByAndResolutionTimeFormat, placeholdersMap)
                    ?: String.format("%s by %s on %s",
                            placeholdersMap[PLACEHOLDER_STATUS],
                            placeholdersMap[PLACEHOLDER_STATUS_CHANGED_BY],
                            placeholdersMap[PLACEHOLDER_RESOLUTION_TIME])
        }
    }
}
