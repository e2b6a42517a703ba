package com.fenletra.paymentmandates.business.model

import com.fenletra.helix.services.content.ContentLink

/**
 * Groups every content section the payment mandates screens read, so one instance carries all
 * their copy; each section is required here, while the fields inside the nested sections are
 * nullable.
 */
data class PaymentMandatesContent(
    val accessibilityContent: AccessibilityContent,
    val categoryLabels: CategoryLabels,
    val cicmContent: CicmContent,
    val confirmationContent: ConfirmationContent,
    val cardAndSpacingContent: CardAndSpacingContent,
    val collectPayContent: CollectPayContent,
    val commonContent: CommonContent,
    val creditCardDirectDebitContent: CreditCardDirectDebitContent,
    val detailsContent: DetailsContent,
    val directDebitContent: DirectDebitContent,
    val displayTypeConstants: DisplayTypeConstants,
    val emptyHubContent: EmptyHubContent,
    val inactiveOnlyHubContent: InactiveOnlyHubContent,
    val labelsAndValues: LabelsAndValues,
    val mandateHubContent: MandateHubContent,
    val mandateHubErrorContent: MandateHubErrorContent,
    val selectMandateContent: SelectMandateContent,
    val slateContent: SlateContent,
    val smsReconciliationContent: SmsReconciliationContent,
    val stopPauseContent: StopPauseContent
) {
    /**
     * Every field may be null, so callers must handle absent title, message or link.
     */
    data class EmptyHubContent(
        val title: String?,
        val message: String?,
        val findOutMoreUrl: ContentLink?
    )

    data class InactiveOnlyHubContent(
        val title: String?,
        val buttonText: String?
    )

    /**
     * Fields prefixed "format" hold templates rather than finished text, with separate variants
     * for when an amount is present and when it is not.
     */
    data class MandateHubContent(
        val titleLabelMandateHub: String?,
        val titleLabelArchivedAgreementsHub: String?,
        val labelActionRequired: String?,
        val labelPaused: String?,
        val labelActive: String?,
        val labelPorting: String?,
        val formatActionBy: String?,
        val formatAmountFrequencyBalnFixe: String?,
        val formatAmountFrequencyVariUsgb: String?,
        val formatNoAmountFrequencyBalnFixe: String?,
        val formatNoAmountFrequencyVariUsgb: String?,
        val formatMaximumAmountFrequency: String?,
        val formatBothAmountsFrequency: String?,
        val labelArchivedAgreements: String?,
        val labelOnBehalfOf: String?,
        val updateToFormat: String?
    )

    /**
     * Holds the fallback title and message for the hub error page.
     */
    data class MandateHubErrorContent(
        val errorPageTitleDefault: String?,
        val errorPageMessageDefault: String?
    )
}
