/*
 * Turns a MandateDetailsData record into the view models for the mandate details screen: a
 * MandateDetailsDisplayModel and an optional MandateDetailsAdditionalWarning dialog. The display
 * model holds the banner, merchant names, status row, short-view and long-view field lists and
 * linked account. Labels, formats and status texts come from PaymentMandatesContent when it has
 * them, with Android string resources as the fallback. Placeholder formats are filled through
 * ContentPlaceholdersManager. The display mapping stores the Context and content on the instance
 * and refills the cached label fields before building anything, so the private helpers that read
 * those fields depend on that call having run first. When a mandate needs action and carries
 * amended data, many fields are built by comparing current and amended values into unchanged,
 * updated, added or removed variants; otherwise they show current values only.
 */
package com.fenletra.paymentmandates.ui.mandatedetails.model

import android.content.Context
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.helix.services.content.StatusSecondaryInformation
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.netbank.data.services.payments.dto.AccountType
import com.fenletra.netbank.data.services.payments.dto.MandateStatus
import com.fenletra.netbank.data.services.payments.dto.PaymentAmountType
import com.fenletra.netbank.data.services.payments.dto.SecondaryInformation
import com.fenletra.netbank.data.services.payments.dto.SecondaryLink
import com.fenletra.netbank.data.services.payments.dto.StatusSecondaryInformationResponse
import com.fenletra.paymentmandates.business.model.MandateDetailsData
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.ui.R
import com.fenletra.paymentmandates.ui.common.view.mandatedetailsfield.MandateDetailsField
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.UnlimitedAmountAndDurationWarningContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.WarningDialogContent

/**
 * Placeholder keys passed with content format strings to ContentPlaceholdersManager. AMOUNT is
 * also the key used for the maximum amount when getMaximumAmountString formats it alone.
 */
private const val AMOUNT = "amount"
private const val MAXIMUM_AMOUNT = "maximumAmount"
private const val FIELD_LABEL = "fieldLabel"
private const val FIELD_VALUE = "fieldValue"
private const val EXECUTE_NOT_BEFORE_TIME = "executeNotBeforeTime"
/**
 * Message of the IllegalStateException that checkNotNull raises in the display mapping when the
 * linked account name or identifier resolves to null.
 */
private const val REQUIRED_FIELD_WAS_NULL_MESSAGE = "Required value was null."

/**
 * Holds per-call state. Each display mapping overwrites the context, the content and every cached
 * label, so one instance reflects whichever call ran last. The accounts model is consulted only
 * for BSB-linked accounts, to find their name, balance and product codes.
 */
class MandateDetailsDisplayMapper(
    private val contentPlaceholdersManager: ContentPlaceholdersManager,
    private val accountsModel: AccountsModel
) {

    /**
     * Set at the start of each display mapping and read by every resource fallback. Touching it
     * before the first such call raises UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    // These are set when the mapper is called.
    private var paymentMandatesContent: PaymentMandatesContent? = null
    /**
     * Banner prompts chosen by status in mandateStatusToBannerMessage and filled by
     * initialiseBannerLabels.
     */
    private lateinit var dueDatePrompt: String
    private lateinit var dueDatePromptReauthorisation: String

    /**
     * Short-view and status labels, refilled by initialiseShortViewLabels on every display
     * mapping.
     */
    private lateinit var statusLabel: String
    private lateinit var amountLabel: String
    private lateinit var frequencyLabel: String
    private lateinit var startDateLabel: String
    private lateinit var endDateLabel: String
    private lateinit var firstPaymentDateLabel: String
    private lateinit var firstPaymentAmountLabel: String
    private lateinit var lastPaymentDateLabel: String
    private lateinit var lastPaymentAmountLabel: String

    /**
     * Long-view labels and values. automaticRenewalYes and automaticRenewalNo are the only two
     * texts that the renewal flag maps to.
     */
    private lateinit var automaticRenewalLabel: String
    private lateinit var automaticRenewalYes: String
    private lateinit var automaticRenewalNo: String
    private lateinit var noLimitSpecified: String
    private lateinit var referenceLabel: String
    private lateinit var descriptionLabel: String
    private lateinit var payerLabel: String
    private lateinit var ultimatePayerLabel: String
    private lateinit var purposeLabel: String
    private lateinit var conditionsLabel: String
    private lateinit var additionalInformationLabel: String
    private lateinit var paymentAmountTypeLabel: String
    /**
     * Display texts for the four PaymentAmountType values, looked up by
     * mapPaymentAmountTypeToDisplayValue.
     */
    private lateinit var paymentAmountTypeBalnLabel: String
    private lateinit var paymentAmountTypeFixeLabel: String
    private lateinit var paymentAmountTypeUsgbLabel: String
    private lateinit var paymentAmountTypeVariLabel: String

    /**
     * Linked-account section headers, picked by account type in
     * linkedAccountTypeToLinkedAccountHeader.
     */
    private lateinit var linkedAccountBsbLabel: String
    private lateinit var linkedAccountPayIdLabel: String

    /**
     * Builds the confirmation dialog for an unlimited amount or duration. It reads no cached field
     * or context, so it can run before or without the display mapping.
     */
    fun mapMandateDetailsDataToMandateDetailsAdditionalWarningData(
        mandateDetailsData: MandateDetailsData,
        paymentMandatesContent: PaymentMandatesContent?
    ): MandateDetailsAdditionalWarning? {
        // Amended values replace the current ones only when action is required and amended data
        // exists. For example, a pending amendment with no amended end date yields endDate null
        // here and routes to the no-end-date texts.
        val warningFields = if (mandateDetailsData.actionRequired && mandateDetailsData.amendedData != null) {
            MandateDetailsAdditionalWarningFields(
                amount = mandateDetailsData.amendedData?.amendedAmount,
                maximumAmount = mandateDetailsData.amendedData?.amendedMaximumAmount,
                endDate = mandateDetailsData.amendedData?.amendedEndDate,
                paymentAmountType = mandateDetailsData.amendedData?.amendedPaymentAmountType
            )
        } else {
            MandateDetailsAdditionalWarningFields(
                amount = mandateDetailsData.amount,
                maximumAmount = mandateDetailsData.maximumAmount,
                endDate = mandateDetailsData.endDate,
                paymentAmountType = mandateDetailsData.paymentAmountType
            )
        }
        val warningContent = mapWarningFieldsToAdditionalWarningData(
            paymentMandatesContent = paymentMandatesContent,
            warningFields = warningFields
        )
        // A dialog is returned only when the selected content has both a header and a message. A
        // null selector result, header or message gives null, while a missing button text still
        // yields a dialog with a null confirmation label.
        return if (warningContent?.warningDialogHeader != null && warningContent.warningDialogMessage != null) {
            val confirmationButtonLabel =
                paymentMandatesContent?.unlimitedAmountAndDurationWarning?.confirmationButtonText
            MandateDetailsAdditionalWarning(
                title = warningContent.warningDialogHeader,
                message = warningContent.warningDialogMessage,
                confirmationButtonLabel = confirmationButtonLabel
            )
        } else {
            null
        }
    }

    /**
     * Entry point for the screen. It stores the context and content and refreshes every cached
     * label before building the model, because most helpers below read those fields. It throws
     * IllegalStateException when the linked account name or identifier resolves to null, for
     * example when a BSB account is not found in accountsModel.
     */
    fun mapMandateDetailsDataToMandateDetailsDisplayData(
        mandateDetailsData: MandateDetailsData,
        paymentMandatesContent: PaymentMandatesContent?,
        context: Context
    ): MandateDetailsDisplayModel {
        // Order matters here: the label initialisers read both fields, and initialiseCachedStrings
        // must finish before any field builder in the constructor call runs.
        this.context = context
        this.paymentMandatesContent = paymentMandatesContent

        initialiseCachedStrings()
        // statusField is null whenever displayBanner is true, so the banner and the status row
        // never both carry content. descriptionSubtitle prefers shortDescription, then
        // description, then an empty string. frequency takes the amended frequency whenever
        // amendedData has one, without checking actionRequired, whereas amount switches to amended
        // values only when action is required.
        return MandateDetailsDisplayModel(
            mandateStatus = mandateDetailsData.status,
            displayBanner = mandateDetailsData.actionRequired,
            bannerMessage = mandateStatusToBannerMessage(
                mandateStatus = mandateDetailsData.status,
                actionRequired = mandateDetailsData.actionRequired
            ),
            bannerDueDate = mandateDetailsData.dueDate,
            initiatingParty = mandateDetailsData.initiatingParty,
            merchantName = mandateDetailsDataToMerchantName(mandateDetailsData),
            merchantSubName = mandateDetailsDataToMerchantSubname(mandateDetailsData),
            merchantFullName = formatMerchantName(
                initiatingParty = mandateDetailsData.initiatingParty,
                ultimateCreditor = mandateDetailsData.ultimateCreditor
            ),
            descriptionSubtitle = mandateDetailsData.shortDescription ?: mandateDetailsData.description ?: "",
            statusField = getStatusField(
                mandateDetailsData = mandateDetailsData,
                aemSecondaryInformation = paymentMandatesContent?.statusSecondaryInformation
            ),
            shortViewFields = mapShortViewFields(mandateDetailsData),
            longViewFields = mapLongViewFields(mandateDetailsData),
            amount = getDialogDisplayAmount(mandateDetailsData),
            frequency = getAmendedFrequencyString(mandateDetailsData)
                ?: getFrequencyStringWithExecuteNotBeforeTime(mandateDetailsData),
            linkedAccountType = mandateDetailsData.linkedAccountType,
            linkedAccountHeader = linkedAccountTypeToLinkedAccountHeader(mandateDetailsData.linkedAccountType),
            linkedAccountName = checkNotNull(getLinkedAccountName(mandateDetailsData)) {
                REQUIRED_FIELD_WAS_NULL_MESSAGE
            },
            linkedAccountId = checkNotNull(getLinkedAccountIdentifier(mandateDetailsData)) {
                REQUIRED_FIELD_WAS_NULL_MESSAGE
            },
            linkedAccountBalance = getLinkedAccountBalance(mandateDetailsData),
            linkedAccountPictogramIdentifier = getLinkedAccountPictogramIdentifier(mandateDetailsData),
            allowedActions = mandateDetailsData.allowedActions,
            statusChangedBy = mandateDetailsData.statusChangedBy
        )
    }

    /**
     * For a BSB account, joins the formatted BSB and the formatted account number with one space.
     * If either part is missing or formats to empty, the result is null, which makes the display
     * mapping's checkNotNull throw. For PayID, returns the alias id.
     */
    private fun getLinkedAccountIdentifier(mandateDetailsData: MandateDetailsData): String? {
        return when (mandateDetailsData.linkedAccountType) {
            AccountType.BSBACCOUNT -> {
                val formattedBsb = mandateDetailsData.linkedBsbAccount?.bsb?.let { ValueFormatterBsb.finalFormattedValue(it) }
                val formattedNumber = mandateDetailsData.linkedBsbAccount?.number?.let { ValueFormatterAccountNumber.finalFormattedValue(it) }
                if (formattedBsb.isNullOrEmpty() || formattedNumber.isNullOrEmpty()) {
                    null
                } else {
                    "$formattedBsb $formattedNumber"
                }
            }

            AccountType.PAYID -> mandateDetailsData.linkedPayId?.aliasId
        }
    }

    /**
     * Looks the BSB account up in accountsModel by the BSB and number joined together, with every
     * non-digit removed. A null part turns into the text "null" in the concatenation, and the
     * digit filter strips those letters. An account the model does not know gives null. PayID uses
     * the alias name.
     */
    private fun getLinkedAccountName(mandateDetailsData: MandateDetailsData): String? {
        return when (mandateDetailsData.linkedAccountType) {
            AccountType.BSBACCOUNT -> {
                val account = mandateDetailsData.linkedBsbAccount?.bsb +
                    mandateDetailsData.linkedBsbAccount?.number
                accountsModel.getAccountByNumber(account.replace("[^\\d]".toRegex(), ""))?.accountName
            }

            AccountType.PAYID -> mandateDetailsData.linkedPayId?.aliasName
        }
    }

    /**
     * Uses the same digit-only lookup as getLinkedAccountName and returns the amount of the first
     * availableFunds entry. The result is null when the account, its funds list or that first
     * entry is missing. PayID has no balance.
     */
    private fun getLinkedAccountBalance(mandateDetailsData: MandateDetailsData): String? {
        return when (mandateDetailsData.linkedAccountType) {
            AccountType.BSBACCOUNT -> {
                val account = mandateDetailsData.linkedBsbAccount?.bsb +
                    mandateDetailsData.linkedBsbAccount?.number
                accountsModel.getAccountByNumber(account.replace("[^\\d]".toRegex(), ""))?.availableFunds?.firstOrNull()?.amount
            }

            AccountType.PAYID -> null
        }
    }

    /**
     * Builds the pictogram from the matched account's product and sub-product codes. An unmatched
     * account or a null product code falls back to GENERIC, and PayID maps to PAYID.
     */
    private fun getLinkedAccountPictogramIdentifier(mandateDetailsData: MandateDetailsData): AccountPictogramIdentifier {
        return when (mandateDetailsData.linkedAccountType) {
            AccountType.BSBACCOUNT -> {
                val account = mandateDetailsData.linkedBsbAccount?.bsb +
                    mandateDetailsData.linkedBsbAccount?.number
                val accountPictogram =
                    accountsModel.getAccountByNumber(account.replace("[^\\d]".toRegex(), ""))
                val pictogramIdentifier = if (accountPictogram != null) {
                    accountPictogram.productCode?.let {
                        AccountPictogramIdentifier.createFrom(
                            productCode = it,
                            subProductCode = accountPictogram.productSubCode
                        )
                    }
                } else {
                    null
                }
                pictogramIdentifier ?: AccountPictogramIdentifier.GENERIC
            }

            AccountType.PAYID -> AccountPictogramIdentifier.PAYID
        }
    }

    /**
     * Chooses the selector by end date alone: a set end date uses the end-date texts, a null one
     * the no-end-date texts. Both selectors are top-level functions that read only their
     * arguments.
     */
    private fun mapWarningFieldsToAdditionalWarningData(
        paymentMandatesContent: PaymentMandatesContent?,
        warningFields: MandateDetailsAdditionalWarningFields
    ): PaymentMandatesContent.WarningDialogContent? = if (warningFields.endDate != null) {
        getEndDateWarningContent(
            warningFields = warningFields,
            paymentMandatesContent = paymentMandatesContent
        )
    } else {
        getNoEndDateWarningContent(
            warningFields = warningFields,
            paymentMandatesContent = paymentMandatesContent
        )
    }

    /**
     * Only action-required mandates get a banner message. CREATED uses the first-time prompt,
     * SUSPENDED and ACTIVE use the reauthorisation prompt, and every other status gives null.
     */
    private fun mandateStatusToBannerMessage(
        mandateStatus: MandateStatus,
        actionRequired: Boolean
    ) =
        if (actionRequired) {
            when (mandateStatus) {
                MandateStatus.CREATED -> dueDatePrompt
                MandateStatus.SUSPENDED,
                MandateStatus.ACTIVE -> dueDatePromptReauthorisation
                else -> null
            }
        } else {
            null
        }

    /**
     * The status row is built only when no action is required. It also needs a non-null
     * statusDescription, which createStatusMandateField checks.
     */
    private fun getStatusField(
        mandateDetailsData: MandateDetailsData,
        aemSecondaryInformation: StatusSecondaryInformation?
    ) = if (!mandateDetailsData.actionRequired) {
        createStatusMandateField(
            statusLabel = statusLabel,
            statusDescription = mandateDetailsData.statusDescription,
            statusSecondaryInformation = mandateDetailsData.statusSecondaryInformation,
            aemSecondaryInformation = aemSecondaryInformation
        )
    } else {
        null
    }

    /**
     * When ultimateCreditor is non-blank and differs from initiatingParty, it becomes the headline
     * name; otherwise initiatingParty is used. For example, initiating "Pay Co" with ultimate
     * "Shop A" gives "Shop A".
     */
    private fun mandateDetailsDataToMerchantName(mandateDetailsData: MandateDetailsData) =
        if (!mandateDetailsData.ultimateCreditor.isNullOrBlank() &&
            mandateDetailsData.ultimateCreditor != mandateDetailsData.initiatingParty
        ) {
            mandateDetailsData.ultimateCreditor ?: mandateDetailsData.initiatingParty
        } else {
            mandateDetailsData.initiatingParty
        }

    /**
     * With the same example this yields "Pay Co on behalf of Shop A". A null, empty or equal
     * ultimate creditor leaves just the initiating party.
     */
    private fun formatMerchantName(initiatingParty: String, ultimateCreditor: String?) =
        when {
            !ultimateCreditor.isNullOrEmpty() && initiatingParty != ultimateCreditor ->
                "$initiatingParty on behalf of $ultimateCreditor"
            else -> initiatingParty
        }

    /**
     * The subname is the initiating party when a distinct ultimate creditor takes the headline,
     * for example "Pay Co" under "Shop A". Otherwise it is null and a single name line is shown.
     */
    private fun mandateDetailsDataToMerchantSubname(mandateDetailsData: MandateDetailsData) =
        if (!mandateDetailsData.ultimateCreditor.isNullOrEmpty() &&
            mandateDetailsData.ultimateCreditor != mandateDetailsData.initiatingParty
        ) {
            mandateDetailsData.initiatingParty
        } else {
            null
        }

    /**
     * Returns null when there is no amended data or no amended frequency, so callers can fall back
     * to the current frequency with ?:. The amended not-before time is appended, not the current
     * one.
     */
    private fun getAmendedFrequencyString(mandateDetailsData: MandateDetailsData) =
        mandateDetailsData.amendedData?.let { amendedData ->
            amendedData.amendedFrequency?.let {
                getFrequencyFieldFormatted(
                    frequency = it,
                    executeNotBeforeTime = amendedData.amendedExecuteNotBeforeTime
                )
            }
        }

    private fun getFrequencyStringWithExecuteNotBeforeTime(mandateDetailsData: MandateDetailsData) =
        getFrequencyFieldFormatted(
            frequency = mandateDetailsData.frequency,
            executeNotBeforeTime = mandateDetailsData.executeNotBeforeTime
        )

    /**
     * When a time is present, it goes on a second line. For example, frequency "Monthly" with time
     * "10:00" gives "Monthly\n" followed by the content format filled with 10:00, or the resource
     * format if the content has none. An empty time leaves the frequency as it is.
     */
    private fun getFrequencyFieldFormatted(
        frequency: String,
        executeNotBeforeTime: String?
    ) =
        if (!executeNotBeforeTime.isNullOrEmpty()) {
            // Tries the content format first. getContentStringFormat returns null for a missing or
            // empty format, which selects the resource format instead.
            val executeNotBeforeTimeFormat =
                paymentMandatesContent?.detailsFrequency?.executeNotBeforeTimeFormat
            val executeNotBeforeTimeString = getContentStringFormat(
                executeNotBeforeTimeFormat,
                mapOf(EXECUTE_NOT_BEFORE_TIME to executeNotBeforeTime)
            ) ?: context.getString(
                R.string.execute_not_before_time_format,
                executeNotBeforeTime
            )
            "$frequency\n$executeNotBeforeTimeString"
        } else {
            frequency
        }

    // Picks the field variant from how the amended value differs from the current one
    private fun createAmendableMandateField(
        label: String,
        currentValue: String?,
        amendedValue: String? = null
    ): MandateDetailsField? {
        // Worked cases for current/amended: "$10"/"$10" gives a plain field. "$10"/"$20" gives an
        // updated field showing "$20", with the current value as secondary text. Null or
        // empty/"$5" gives an added field. "$10"/null or empty gives a removed field. When both
        // are null or empty, the result is null. Empty strings count as missing in every branch.
        return when {
            !currentValue.isNullOrEmpty() && currentValue == amendedValue -> createSimpleMandateField(
                label = label,
                currentValue = currentValue
            )

            !currentValue.isNullOrEmpty() && !amendedValue.isNullOrEmpty() && currentValue != amendedValue -> {
                createMandateFieldWithUpdatedValue(
                    label = label,
                    currentValue = currentValue,
                    amendedValue = amendedValue
                )
            }

            currentValue.isNullOrEmpty() && !amendedValue.isNullOrEmpty() -> {
                createMandateFieldWithAddedValue(
                    label = label,
                    amendedValue = amendedValue
                )
            }

            !currentValue.isNullOrEmpty() && amendedValue.isNullOrEmpty() -> {
                createMandateFieldWithRemovedValue(
                    label = label,
                    currentValue = currentValue
                )
            }

            else -> null
        }
    }

    /**
     * Returns null when there is no status description. Otherwise it pairs the description with a
     * secondary text and a link derived from the response codes; each is null when its code is
     * absent or unrecognised.
     */
    private fun createStatusMandateField(
        statusLabel: String,
        statusDescription: String?,
        statusSecondaryInformation: StatusSecondaryInformationResponse?,
        aemSecondaryInformation: StatusSecondaryInformation?
    ): MandateDetailsStatusField? =
        if (statusDescription == null) {
            null
        } else {
            MandateDetailsStatusField(
                label = statusLabel,
                value = statusDescription,
                secondaryValue = secondaryStatusMapper(
                    statusSecondaryInformation?.secondaryInformation,
                    aemSecondaryInformation
                ),
                link = secondaryLinkMapper(
                    statusSecondaryInformation?.furtherInformationLink,
                    aemSecondaryInformation
                )
            )
        }

    /**
     * Shown only when both descriptions are non-empty, because the subtitle already shows
     * description when shortDescription is missing. For example, short "Gym" with full "Gym
     * monthly membership" puts the full text in this row.
     */
    private fun createDescriptionMandateField(mandateDetailsData: MandateDetailsData) =
        if (mandateDetailsData.description.isNullOrEmpty() || mandateDetailsData.shortDescription.isNullOrEmpty()) {
            null
        } else {
            createSimpleMandateField(
                label = descriptionLabel,
                currentValue = mandateDetailsData.description
            )
        }

    /**
     * Amended and non-amended layouts split on the same test that the warning and the dialog
     * amount use: action is required and amended data is present.
     */
    private fun mapShortViewFields(mandateDetailsData: MandateDetailsData) =
        if (mandateDetailsData.actionRequired && mandateDetailsData.amendedData != null) {
            mapShortViewFieldsForAmendedMandate(mandateDetailsData)
        } else {
            mapShortViewFieldsForNonAmendedMandate(mandateDetailsData)
        }

    private fun mapLongViewFields(mandateDetailsData: MandateDetailsData) =
        if (mandateDetailsData.actionRequired && mandateDetailsData.amendedData != null) {
            mapLongViewFieldsForAmendedMandate(mandateDetailsData)
        } else {
            mapLongViewFieldsForNonAmendedMandate(mandateDetailsData)
        }

    private fun mapShortViewFieldsForAmendedMandate(mandateDetailsData: MandateDetailsData) =
        mutableListOf<MandateDetailsField>().apply {
            // Add reauth status (if needed)
            if (mandateDetailsData.actionRequired &&
                mandateDetailsData.status != MandateStatus.CREATED &&
                mandateDetailsData.reauthStatus != null
            ) {
                // The reauthorisation status row has an empty label and comes first. It is added
                // only for action-required mandates past CREATED that carry a reauthStatus.
                createSimpleMandateField("", mandateDetailsData.reauthStatus)?.let { add(it) }
            }

            // Add amount fields
            createAmendableMandateField(
                amountLabel,
                getFormattedAmountStringFromAmountMaximumAmount(
                    amount = mandateDetailsData.amount,
                    maximumAmount = mandateDetailsData.maximumAmount,
                    amountType = mandateDetailsData.paymentAmountType
                ),
                getFormattedAmountStringFromAmountMaximumAmount(
                    amount = mandateDetailsData.amendedData?.amendedAmount,
                    maximumAmount = mandateDetailsData.amendedData?.amendedMaximumAmount,
                    amountType = mandateDetailsData.amendedData?.amendedPaymentAmountType
                )
            )?.let { add(it) }
            // Compares whole formatted strings, including the not-before time, so a changed time
            // alone reports the frequency as updated. With no amended frequency, the amended side
            // is null, and a non-empty current string then produces a removed field.
            createAmendableMandateField(
                frequencyLabel,
                getFrequencyStringWithExecuteNotBeforeTime(mandateDetailsData),
                getAmendedFrequencyString(mandateDetailsData)
            )?.let { add(it) }
            // Start date has no amended counterpart, so it becomes a plain field whenever it is
            // non-null.
            createSimpleMandateField(startDateLabel, mandateDetailsData.startDate)?.let { add(it) }
            // End date, payment dates and payment amounts follow the amendable rules. A null
            // amended value beside a present current value marks the field as removed.
            createAmendableMandateField(
                endDateLabel,
                mandateDetailsData.endDate,
                mandateDetailsData.amendedData?.amendedEndDate
            )?.let { add(it) }
            createAmendableMandateField(
                firstPaymentDateLabel,
                mandateDetailsData.firstPaymentDate,
                mandateDetailsData.amendedData?.amendedFirstPaymentDate
            )?.let { add(it) }
            createAmendableMandateField(
                lastPaymentDateLabel,
                mandateDetailsData.lastPaymentDate,
                mandateDetailsData.amendedData?.amendedLastPaymentDate
            )?.let { add(it) }
            createAmendableMandateField(
                firstPaymentAmountLabel,
                mandateDetailsData.firstPaymentAmount,
                mandateDetailsData.amendedData?.amendedFirstPaymentAmount
            )?.let { add(it) }
            createAmendableMandateField(
                lastPaymentAmountLabel,
                mandateDetailsData.lastPaymentAmount,
                mandateDetailsData.amendedData?.amendedLastPaymentAmount
            )?.let { add(it) }

            // Add optional fields (if needed)
            for (field in mapOptionalShortViewFieldsForAmendedMandate(mandateDetailsData)) {
                add(field)
            }
        }

    /**
     * Rows here appear in the short view only when the amendment changes them. The matching
     * long-view builder takes the unchanged ones, so each of these four fields lands in at most
     * one of the two lists.
     */
    private fun mapOptionalShortViewFieldsForAmendedMandate(mandateDetailsData: MandateDetailsData) =
        mutableListOf<MandateDetailsField>().apply {
            createMandateFieldIfNeededInShortView(
                label = conditionsLabel,
                displayValue = mandateDetailsData.transferArrangement,
                secondaryValue = mandateDetailsData.amendedData?.amendedTransferArrangements
            )?.let { add(it) }

            // Both types map to display texts before comparison. For example, FIXED amended to
            // VARIABLE gives an updated field with the variable text, and the fixed text appears
            // as the current value.
            if (shouldDisplayPaymentAmountTypeInShortView(mandateDetailsData)) {
                createAmendableMandateField(
                    label = paymentAmountTypeLabel,
                    currentValue = mapPaymentAmountTypeToDisplayValue(mandateDetailsData.paymentAmountType),
                    amendedValue = mapPaymentAmountTypeToDisplayValue(
                        mandateDetailsData.amendedData?.amendedPaymentAmountType
                    )
                )?.let { add(it) }
            }

            // A null indicator maps to the No text. Null and false therefore differ in the flag
            // test above but compare equal as strings here, which produces a plain field through
            // the first amendable case.
            if (shouldDisplayAutomaticRenewalInShortView(mandateDetailsData)) {
                createAmendableMandateField(
                    label = automaticRenewalLabel,
                    currentValue = getAutomaticRenewalStringFromBoolean(
                        automaticRenewal = mandateDetailsData.automaticExtensionIndicator
                    ),
                    amendedValue = getAutomaticRenewalStringFromBoolean(
                        automaticRenewal = mandateDetailsData.amendedData?.amendedAutomaticExtensionIndicator
                    )
                )?.let { add(it) }
            }

            createMandateFieldIfNeededInShortView(
                label = additionalInformationLabel,
                displayValue = mandateDetailsData.additionalInformation,
                secondaryValue = mandateDetailsData.amendedData?.amendedAdditionalInformation
            )?.let { add(it) }
        }

    /**
     * Without an amendment the short view shows current values only, in the same order as the
     * amended layout but without its optional rows. Conditions, amount type, renewal and
     * additional information go to the long view instead.
     */
    private fun mapShortViewFieldsForNonAmendedMandate(mandateDetailsData: MandateDetailsData) =
        mutableListOf<MandateDetailsField>().apply {
            // Add reauth status (if needed)
            if (mandateDetailsData.actionRequired &&
                mandateDetailsData.status != MandateStatus.CREATED &&
                mandateDetailsData.reauthStatus != null
            ) {
                createSimpleMandateField("", mandateDetailsData.reauthStatus)?.let { add(it) }
            }

            // Add other fields
            createSimpleMandateField(
                label = amountLabel,
                currentValue = getFormattedAmountStringFromAmountMaximumAmount(
                    amount = mandateDetailsData.amount,
                    maximumAmount = mandateDetailsData.maximumAmount,
                    amountType = mandateDetailsData.paymentAmountType
                )
            )?.let { add(it) }
            createSimpleMandateField(
                label = frequencyLabel,
                currentValue = getFrequencyStringWithExecuteNotBeforeTime(mandateDetailsData)
            )?.let { add(it) }
            createSimpleMandateField(startDateLabel, mandateDetailsData.startDate)?.let { add(it) }
            createSimpleMandateField(endDateLabel, mandateDetailsData.endDate)?.let { add(it) }
            createSimpleMandateField(firstPaymentDateLabel, mandateDetailsData.firstPaymentDate)?.let { add(it) }
            createSimpleMandateField(lastPaymentDateLabel, mandateDetailsData.lastPaymentDate)?.let { add(it) }
            createSimpleMandateField(firstPaymentAmountLabel, mandateDetailsData.firstPaymentAmount)?.let { add(it) }
            createSimpleMandateField(lastPaymentAmountLabel, mandateDetailsData.lastPaymentAmount)?.let { add(it) }
        }

    /**
     * Reference, description, payer, ultimate payer and purpose have no amended variants. Rows
     * that may carry amendments are appended by mapOptionalLongViewFieldsForAmendedMandate.
     */
    private fun mapLongViewFieldsForAmendedMandate(mandateDetailsData: MandateDetailsData): MutableList<MandateDetailsField> {
        val fields = mutableListOf<MandateDetailsField>()
        createSimpleMandateField(
            label = referenceLabel,
            currentValue = mandateDetailsData.reference
        )?.let { fields.add(it) }

        createDescriptionMandateField(
            mandateDetailsData = mandateDetailsData
        )?.let { fields.add(it) }

        createSimpleMandateField(
            label = payerLabel,
            currentValue = mandateDetailsData.debtorName
        )?.let { fields.add(it) }
        // Ultimate payer is shown only when it differs from the payer. A null ultimate payer
        // passes this test, but createSimpleMandateField then returns null and no row is added.
        if (mandateDetailsData.debtorName != mandateDetailsData.ultimateDebtorName) {
            createSimpleMandateField(
                label = ultimatePayerLabel,
                currentValue = mandateDetailsData.ultimateDebtorName
            )?.let { fields.add(it) }
        }

        createSimpleMandateField(
            label = purposeLabel,
            currentValue = mandateDetailsData.purpose
        )?.let { fields.add(it) }

        for (field in mapOptionalLongViewFieldsForAmendedMandate(mandateDetailsData)) {
            fields.add(field)
        }
        return fields
    }

    private fun mapOptionalLongViewFieldsForAmendedMandate(mandateDetailsData: MandateDetailsData) =
        mutableListOf<MandateDetailsField>().apply {
            // Conditions appear here only when they equal the amended conditions. Equal nulls
            // produce no row.
            createMandateFieldIfNotDisplayedInShortView(
                label = conditionsLabel,
                displayValue = mandateDetailsData.transferArrangement,
                secondaryValue = mandateDetailsData.amendedData?.amendedTransferArrangements
            )?.let { add(it) }
            // Unchanged types are shown as plain fields. A null type maps to an empty string,
            // which is not null, so a row with an empty value is still added.
            if (!shouldDisplayPaymentAmountTypeInShortView(mandateDetailsData)) {
                createSimpleMandateField(
                    label = paymentAmountTypeLabel,
                    currentValue = mapPaymentAmountTypeToDisplayValue(mandateDetailsData.paymentAmountType)
                )?.let { add(it) }
            }
            // This path runs only with amended data present, so it is taken when the indicator
            // equals the amended one.
            if (!shouldDisplayAutomaticRenewalInShortView(mandateDetailsData)) {
                createSimpleMandateField(
                    label = automaticRenewalLabel,
                    currentValue = getAutomaticRenewalStringFromBoolean(
                        automaticRenewal = mandateDetailsData.automaticExtensionIndicator
                    )
                )?.let { add(it) }
            }
            createMandateFieldIfNotDisplayedInShortView(
                label = additionalInformationLabel,
                displayValue = mandateDetailsData.additionalInformation,
                secondaryValue = mandateDetailsData.amendedData?.amendedAdditionalInformation
            )?.let { add(it) }
        }

    /**
     * Lists the descriptive fields with current values. The amount type and renewal rows are added
     * on every call, since their mapping helpers never return null.
     */
    private fun mapLongViewFieldsForNonAmendedMandate(mandateDetailsData: MandateDetailsData): MutableList<MandateDetailsField> {
        val fields =
            mutableListOf<MandateDetailsField>()

        createSimpleMandateField(referenceLabel, mandateDetailsData.reference)?.let { fields.add(it) }

        createDescriptionMandateField(
            mandateDetailsData = mandateDetailsData
        )?.let { fields.add(it) }

        createSimpleMandateField(payerLabel, mandateDetailsData.debtorName)?.let { fields.add(it) }

        if (mandateDetailsData.debtorName != mandateDetailsData.ultimateDebtorName) {
            createSimpleMandateField(
                label = ultimatePayerLabel,
                currentValue = mandateDetailsData.ultimateDebtorName
            )?.let { fields.add(it) }
        }

        createSimpleMandateField(purposeLabel, mandateDetailsData.purpose)?.let { fields.add(it) }

        createSimpleMandateField(conditionsLabel, mandateDetailsData.transferArrangement)?.let { fields.add(it) }

        createSimpleMandateField(
            paymentAmountTypeLabel,
            mapPaymentAmountTypeToDisplayValue(mandateDetailsData.paymentAmountType)
        )?.let { fields.add(it) }

        createSimpleMandateField(
            automaticRenewalLabel,
            getAutomaticRenewalStringFromBoolean(mandateDetailsData.automaticExtensionIndicator)
        )?.let { fields.add(it) }

        createSimpleMandateField(
            additionalInformationLabel,
            mandateDetailsData.additionalInformation
        )?.let { fields.add(it) }

        return fields
    }

    /**
     * True when there is no amendment or the two indicators differ. Null and false count as
     * different here.
     */
    private fun shouldDisplayAutomaticRenewalInShortView(mandateDetailsData: MandateDetailsData) =
        mandateDetailsData.amendedData == null ||
            mandateDetailsData.automaticExtensionIndicator != mandateDetailsData.amendedData?.amendedAutomaticExtensionIndicator

    /**
     * With no amended data the right side is null, so any non-null current type counts as changed.
     * The amended layouts that call this are built only when amended data exists.
     */
    private fun shouldDisplayPaymentAmountTypeInShortView(mandateDetailsData: MandateDetailsData) =
        mandateDetailsData.paymentAmountType != mandateDetailsData.amendedData?.amendedPaymentAmountType

    /**
     * A non-null content label wins even when it is empty. Only a null label falls back to the
     * resource.
     */
    private fun getLabel(
        label: String?,
        defaultLabelResId: Int
    ) = label ?: context.getString(defaultLabelResId)

    /**
     * Uses the same amended-or-current choice as mapShortViewFields, then the same amount
     * formatting as the short-view amount row.
     */
    private fun getDialogDisplayAmount(mandateDetailsData: MandateDetailsData) =
        if (mandateDetailsData.actionRequired && mandateDetailsData.amendedData != null) {
            getFormattedAmountStringFromAmountMaximumAmount(
                amount = mandateDetailsData.amendedData?.amendedAmount,
                maximumAmount = mandateDetailsData.amendedData?.amendedMaximumAmount,
                amountType = mandateDetailsData.amendedData?.amendedPaymentAmountType
            )
        } else {
            getFormattedAmountStringFromAmountMaximumAmount(
                amount = mandateDetailsData.amount,
                maximumAmount = mandateDetailsData.maximumAmount,
                amountType = mandateDetailsData.paymentAmountType
            )
        }

    /**
     * Picks the format by which values are present. Amount "10" with maximum "50" gives the
     * both-amounts format. Amount alone gives the type-dependent amount format, and maximum alone
     * gives the maximum format. When neither is present, the type-dependent no-limit text is used.
     * Empty strings count as missing.
     */
    private fun getFormattedAmountStringFromAmountMaximumAmount(
        amount: String?,
        maximumAmount: String?,
        amountType: PaymentAmountType?
    ) = when {
        !amount.isNullOrEmpty() && !maximumAmount.isNullOrEmpty() -> {
            getAmountMaximumAmountString(amount, maximumAmount)
        }

        !amount.isNullOrEmpty() && maximumAmount.isNullOrEmpty() -> {
            getAmountString(amount, amountType)
        }

        amount.isNullOrEmpty() && !maximumAmount.isNullOrEmpty() -> {
            getMaximumAmountString(maximumAmount)
        }

        else -> getNoLimitString(amountType)
    }

    // Creates a mandate field where the original field is removed
    private fun createMandateFieldWithRemovedValue(
        label: String,
        currentValue: String
    ): MandateDetailsField {
        // The main value is a removed notice built from the label alone, and the old value moves
        // to the secondary text. For example, label "Reference" with current "X" gives the notice,
        // plus the current-value format filled with "Reference" and "X".
        val removedValue = getContentStringFormat(
            paymentMandatesContent?.agreementDetails?.detailFormatRemoveValue,
            mapOf(FIELD_LABEL to label)
        ) ?: context.getString(R.string.mandate_field_removed_format)

        val originalValueString = getContentStringFormat(
            paymentMandatesContent?.agreementDetails?.detailFormatCurrentValue,
            mapOf(
                FIELD_LABEL to label,
                FIELD_VALUE to currentValue
            )
        ) ?: context.getString(
            R.string.mandate_field_current_value_format,
            label,
            currentValue
        )
        return MandateDetailsField(
            label,
            removedValue,
            originalValueString
        )
    }

    // Creates a mandate field where a value is added
    private fun createMandateFieldWithAddedValue(
        label: String,
        amendedValue: String?
    ): MandateDetailsField {
        // The added field shows the new value, with a secondary note built only from the label,
        // since there was no previous value.
        val originalValueString = getContentStringFormat(
            paymentMandatesContent?.agreementDetails?.detailFormatNoCurrentValue,
            mapOf(FIELD_LABEL to label)
        ) ?: context.getString(R.string.mandate_field_added_format, label)
        return MandateDetailsField(label, amendedValue, originalValueString)
    }

    // Creates a mandate field where an existing value is changed
    private fun createMandateFieldWithUpdatedValue(
        label: String,
        currentValue: String,
        amendedValue: String
    ): MandateDetailsField {
        // Updated fields show the amended value as the main value and the previous value as
        // secondary text, using the same current-value format as removals.
        val originalValueString = getContentStringFormat(
            paymentMandatesContent?.agreementDetails?.detailFormatCurrentValue,
            mapOf(
                FIELD_LABEL to label,
                FIELD_VALUE to currentValue
            )
        ) ?: context.getString(
            R.string.mandate_field_current_value_format,
            label,
            currentValue
        )
        return MandateDetailsField(label, amendedValue, originalValueString)
    }

    // Creates a mandate field that does not have any logic related to the amendment state
    private fun createSimpleMandateField(
        label: String,
        currentValue: String?
    ) = if (currentValue != null) {
        // Only null is dropped. An empty string still makes a field, unlike the amendable
        // builders, which treat empty as missing.
        MandateDetailsField(label, currentValue)
    } else {
        null
    }

    /**
     * Any value other than true, including null, maps to the No text.
     */
    private fun getAutomaticRenewalStringFromBoolean(automaticRenewal: Boolean?): String? =
        if (automaticRenewal == true) {
            automaticRenewalYes
        } else {
            automaticRenewalNo
        }

    /**
     * Null or any other value maps to an empty string rather than null.
     */
    private fun mapPaymentAmountTypeToDisplayValue(paymentAmountType: PaymentAmountType?): String {
        return when (paymentAmountType) {
            PaymentAmountType.BALLOON -> paymentAmountTypeBalnLabel
            PaymentAmountType.FIXED -> paymentAmountTypeFixeLabel
            PaymentAmountType.USAGE_BASED -> paymentAmountTypeUsgbLabel
            PaymentAmountType.VARIABLE -> paymentAmountTypeVariLabel
            else -> ""
        }
    }

    /**
     * CONTACT_LINK and FURTHER_INFO use the content link when present and a resource link
     * otherwise; the further-information case reads pauseInfoLink from content. A null or other
     * code gives no link.
     */
    private fun secondaryLinkMapper(
        secondaryLinkCode: SecondaryLink?,
        aemSecondaryInformation: StatusSecondaryInformation?
    ) = when (secondaryLinkCode) {
        SecondaryLink.CONTACT_LINK ->
            aemSecondaryInformation?.contactInfoLink
                ?: context.getString(R.string.secondary_status_contact_link)

        SecondaryLink.FURTHER_INFO ->
            aemSecondaryInformation?.pauseInfoLink
                ?: context.getString(R.string.secondary_status_further_link)
        else -> null
    }

    /**
     * Each of the four known codes reads its content text and falls back to a resource string. A
     * null or other code gives no secondary value.
     */
    private fun secondaryStatusMapper(
        secondaryInfoCode: SecondaryInformation?,
        aemSecondaryInformation: StatusSecondaryInformation?
    ) = when (secondaryInfoCode) {
        SecondaryInformation.PAUSED -> aemSecondaryInformation?.paused
            ?: context.getString(R.string.secondary_status_pause)

        SecondaryInformation.TIMED_OUT -> aemSecondaryInformation?.cancelledTimedOut
            ?: context.getString(R.string.secondary_status_timed_out)

        SecondaryInformation.RECALLED -> aemSecondaryInformation?.cancelledRecalled
            ?: context.getString(R.string.secondary_status_recalled)

        SecondaryInformation.DECLINED -> aemSecondaryInformation?.cancelledDeclined
            ?: context.getString(R.string.secondary_status_declined)
        else -> null
    }

    /**
     * The content format receives both the amount and the maximumAmount placeholders. The resource
     * fallback takes them as two positional arguments in that order.
     */
    private fun getAmountMaximumAmountString(
        amount: String,
        maximumAmount: String
    ) = getContentStringFormat(
        paymentMandatesContent?.agreementDetails?.detailFormatBothAmounts,
        mapOf(
            AMOUNT to amount,
            MAXIMUM_AMOUNT to maximumAmount
        )
    )
        ?: context.getString(
            R.string.amount_maximum_amount_format,
            amount,
            maximumAmount
        )

    /**
     * BALLOON and FIXED share one format. Every other type, including null, uses the other amount
     * format.
     */
    private fun getAmountString(
        amount: String,
        amountType: PaymentAmountType?
    ) = if (amountType == PaymentAmountType.BALLOON || amountType == PaymentAmountType.FIXED) {
        getContentStringFormat(
            paymentMandatesContent?.agreementDetails?.detailFormatAmountBalnFixe,
            mapOf(AMOUNT to amount)
        ) ?: context.getString(R.string.amount_format_baln_fixe, amount)
    } else {
        getContentStringFormat(
            paymentMandatesContent?.agreementDetails?.detailFormatAmountVariUsgb,
            mapOf(AMOUNT to amount)
        ) ?: context.getString(R.string.amount_format_vari_usgb, amount)
    }

    /**
     * The maximum is passed under the AMOUNT key rather than MAXIMUM_AMOUNT, so the content format
     * for this case is filled through the amount placeholder.
     */
    private fun getMaximumAmountString(maximumAmount: String) =
        getContentStringFormat(
            paymentMandatesContent?.agreementDetails?.detailFormatMaximumAmount,
            mapOf(AMOUNT to maximumAmount)
        ) ?: context.getString(R.string.maximum_amount_format, maximumAmount)

    /**
     * Reached when neither amount nor maximum is present. BALLOON and FIXED read as no amount
     * specified, and every other type, including null, reads as an unlimited amount.
     */
    private fun getNoLimitString(amountType: PaymentAmountType?) =
        if (amountType == PaymentAmountType.BALLOON || amountType == PaymentAmountType.FIXED) {
            paymentMandatesContent?.agreementDetails?.detailNoAmountSpecified
                ?: context.getString(R.string.no_amount_specified)
        } else {
            paymentMandatesContent?.agreementDetails?.detailUpToUnlimitedAmount
                ?: context.getString(R.string.up_to_unlimited_amount)
        }

    /**
     * Returns null for a null or empty format so that each caller can fall back with ?: to a
     * resource string. Otherwise the placeholders are filled by ContentPlaceholdersManager.
     */
    fun getContentStringFormat(
        contentFormat: String?,
        contentPlaceholdersMap: Map<String, String>
    ): String? = when {
        contentFormat.isNullOrEmpty() -> null
        else -> contentPlaceholdersManager.replacePlaceholders(contentFormat, contentPlaceholdersMap)
    }

    /**
     * Must run after context and paymentMandatesContent are set. The order among these five
     * initialisers does not matter, because none of them reads another's fields.
     */
    private fun initialiseCachedStrings() {
        initialiseBannerLabels()
        initialiseShortViewLabels()
        initialiseLongViewLabels()
        initialiseAccountViewLabels()
        initialisePaymentAmountTypeLabels()
    }

    /**
     * Uses the content text for each type when present, and the resource text when the content or
     * the entry is null.
     */
    private fun initialisePaymentAmountTypeLabels() {
        paymentAmountTypeBalnLabel = paymentMandatesContent?.agreementDetails?.detailPaymentAmountTypeBaln
            ?: context.getString(R.string.payment_amount_type_balloon)
        paymentAmountTypeFixeLabel = paymentMandatesContent?.agreementDetails?.detailPaymentAmountTypeFixe
            ?: context.getString(R.string.payment_amount_type_fixed)
        paymentAmountTypeUsgbLabel = paymentMandatesContent?.agreementDetails?.detailPaymentAmountTypeUsgb
            ?: context.getString(R.string.payment_amount_type_usage_based)
        paymentAmountTypeVariLabel = paymentMandatesContent?.agreementDetails?.detailPaymentAmountTypeVari
            ?: context.getString(R.string.payment_amount_type_variable)
    }

    private fun initialiseAccountViewLabels() {
        linkedAccountBsbLabel = paymentMandatesContent?.agreementDetails?.labelLinkedAccount
            ?: context.getString(R.string.mandate_linked_account_label_bsb)
        linkedAccountPayIdLabel = paymentMandatesContent?.agreementDetails?.labelLinkedPayId
            ?: context.getString(R.string.mandate_linked_account_label_payid)
    }

    /**
     * These go through getLabel, so an empty content string is kept rather than replaced by the
     * resource.
     */
    private fun initialiseLongViewLabels() {
        automaticRenewalLabel = getLabel(
            paymentMandatesContent?.agreementDetails?.labelAutomaticRenewal,
            R.string.mandate_automatic_renewal_label
        )
        automaticRenewalYes = getLabel(
            paymentMandatesContent?.agreementDetails?.detailAutomaticRenewalTrue,
            R.string.automatic_renewal_yes
        )
        automaticRenewalNo = getLabel(
            paymentMandatesContent?.agreementDetails?.detailAutomaticRenewalFalse,
            R.string.automatic_renewal_no
        )
        noLimitSpecified = getLabel(
            paymentMandatesContent?.agreementDetails?.detailNoLimitSpecified,
            R.string.no_limit_specified
        )
        referenceLabel = getLabel(
            paymentMandatesContent?.agreementDetails?.labelCustomerReference,
            R.string.mandate_customer_reference_label
        )
        descriptionLabel = getLabel(
            paymentMandatesContent?.agreementDetails?.labelDescription,
            R.string.mandate_description_label
        )
        payerLabel = getLabel(
            paymentMandatesContent?.agreementDetails?.labelPayerName,
            R.string.mandate_payer_label
        )
        ultimatePayerLabel = getLabel(
            paymentMandatesContent?.agreementDetails?.labelUltimatePayerName,
            R.string.mandate_ultimate_payer_label
        )
        purposeLabel = getLabel(
            paymentMandatesContent?.agreementDetails?.labelPurpose,
            R.string.mandate_purpose_label
        )
        conditionsLabel = getLabel(
            paymentMandatesContent?.agreementDetails?.labelConditionsOfPayment,
            R.string.mandate_conditions_of_payment_label
        )
        additionalInformationLabel = getLabel(
            paymentMandatesContent?.agreementDetails?.labelAdditionalInformation,
            R.string.mandate_additional_information_label
        )
        paymentAmountTypeLabel = getLabel(
            paymentMandatesContent?.agreementDetails?.labelPaymentAmountType,
            R.string.mandate_payment_amount_type_label
        )
    }

    private fun initialiseShortViewLabels() {
        statusLabel = getLabel(paymentMandatesContent?.agreementDetails?.labelStatus, R.string.mandate_status_label)
        amountLabel = getLabel(paymentMandatesContent?.agreementDetails?.labelAmount, R.string.mandate_amount_label)
        frequencyLabel = getLabel(paymentMandatesContent?.agreementDetails?.labelFrequency, R.string.mandate_frequency_label)
        startDateLabel = getLabel(paymentMandatesContent?.agreementDetails?.labelStartDate, R.string.mandate_start_date_label)
        endDateLabel = getLabel(paymentMandatesContent?.agreementDetails?.labelEndDate, R.string.mandate_end_date_label)
        firstPaymentDateLabel = getLabel(
            paymentMandatesContent?.agreementDetails?.labelFirstPaymentDate,
            R.string.mandate_first_payment_date_label
        )
        firstPaymentAmountLabel = getLabel(
            paymentMandatesContent?.agreementDetails?.labelFirstPaymentAmount,
            R.string.mandate_first_payment_amount_label
        )
        lastPaymentDateLabel = getLabel(
            paymentMandatesContent?.agreementDetails?.labelLastPaymentDate,
            R.string.mandate_last_payment_date_label
        )
        lastPaymentAmountLabel = getLabel(
            paymentMandatesContent?.agreementDetails?.labelLastPaymentAmount,
            R.string.mandate_last_payment_amount_label
        )
    }

    /**
     * The when has no else branch and covers both AccountType values. Adding a type makes this
     * expression fail to compile until the new type is handled.
     */
    private fun linkedAccountTypeToLinkedAccountHeader(accountType: AccountType) = when (accountType) {
        AccountType.PAYID -> linkedAccountPayIdLabel
        AccountType.BSBACCOUNT -> linkedAccountBsbLabel
    }

    /**
     * Read by mandateStatusToBannerMessage, which picks one of the two prompts by status.
     */
    private fun initialiseBannerLabels() {
        dueDatePrompt = paymentMandatesContent?.agreementDetails?.labelDetailActionRequired
            ?: context.getString(R.string.due_date_prompt)
        dueDatePromptReauthorisation = paymentMandatesContent?.agreementDetails?.labelDetailActionRequiredReauthorisation
            ?: context.getString(R.string.due_date_prompt_reauthorisation)
    }

    private fun createMandateFieldIfNeededInShortView(
        label: String,
        displayValue: String?,
        secondaryValue: String? = null
    ): MandateDetailsField? {
        // Only differing pairs reach the amendable builder. Equal values, including both null,
        // give null so the long view can show them instead.
        if (displayValue != secondaryValue) {
            return createAmendableMandateField(
                label = label,
                currentValue = displayValue,
                amendedValue = secondaryValue
            )
        }
        return null
    }

    private fun createMandateFieldIfNotDisplayedInShortView(
        label: String,
        displayValue: String?,
        secondaryValue: String? = null
    ): MandateDetailsField? {
        // The mirror of createMandateFieldIfNeededInShortView: equal values become a plain field,
        // and differing ones give null.
        if (displayValue == secondaryValue) {
            return createSimpleMandateField(label, displayValue)
        }
        return null
    }
}

/**
 * Selects the warning for a mandate with an end date; payment type is not consulted. With an
 * amount or maximum present, noMaxAmountVariUsgb is preferred, then noAmountAndMaxAmount. With
 * either value missing, noAmountAndMaxAmount is used. For example, amount "10" and a null maximum,
 * with both texts configured, yields noMaxAmountVariUsgb through the first branch. The result is
 * null when none of the tested texts exist.
 */
fun getEndDateWarningContent(
    warningFields: MandateDetailsAdditionalWarningFields,
    paymentMandatesContent: PaymentMandatesContent?
) = when {
    (warningFields.amount != null || warningFields.maximumAmount != null) &&
        paymentMandatesContent?.unlimitedAmountAndDurationWarning?.noMaxAmountVariUsgb != null -> {
        paymentMandatesContent?.unlimitedAmountAndDurationWarning?.noMaxAmountVariUsgb
    }
    (warningFields.amount != null || warningFields.maximumAmount != null) &&
        paymentMandatesContent?.unlimitedAmountAndDurationWarning?.noAmountAndMaxAmount != null -> {
        paymentMandatesContent?.unlimitedAmountAndDurationWarning?.noAmountAndMaxAmount
    }
    (warningFields.amount == null || warningFields.maximumAmount == null) &&
        paymentMandatesContent?.unlimitedAmountAndDurationWarning?.noAmountAndMaxAmount != null -> {
        paymentMandatesContent?.unlimitedAmountAndDurationWarning?.noAmountAndMaxAmount
    }
    else -> null
}

/**
 * Selects the warning for a mandate without an end date. BALLOON or FIXED with an amount or
 * maximum present prefers noEndDate. BALLOON or FIXED with either value missing then tries
 * noEndDateAmountAndMaxAmount. Any type finally falls back to noEndDateMaxAmountVariUsgb. For
 * example, FIXED with amount "10" and no maximum matches the first branch when noEndDate exists,
 * and otherwise the second. The result is null when no tested text exists.
 */
fun getNoEndDateWarningContent(
    warningFields: MandateDetailsAdditionalWarningFields,
    paymentMandatesContent: PaymentMandatesContent?
) = when {
    (warningFields.amount != null || warningFields.maximumAmount != null) &&
        (
            warningFields.paymentAmountType == PaymentAmountType.BALLOON ||
                warningFields.paymentAmountType == PaymentAmountType.FIXED
            ) &&
        paymentMandatesContent?.unlimitedAmountAndDurationWarning?.noEndDate != null -> {
        paymentMandatesContent?.unlimitedAmountAndDurationWarning?.noEndDate
    }
    (warningFields.amount == null || warningFields.maximumAmount == null) &&
        (
            warningFields.paymentAmountType == PaymentAmountType.BALLOON ||
                warningFields.paymentAmountType == PaymentAmountType.FIXED
            ) &&
        paymentMandatesContent?.unlimitedAmountAndDurationWarning?.noEndDateAmountAndMaxAmount != null -> {
        paymentMandatesContent?.unlimitedAmountAndDurationWarning?.noEndDateAmountAndMaxAmount
    }
    paymentMandatesContent?.unlimitedAmountAndDurationWarning?.noEndDateMaxAmountVariUsgb != null -> {
        paymentMandatesContent?.unlimitedAmountAndDurationWarning?.noEndDateMaxAmountVariUsgb
    }
    else -> null
}
