/*
 * Holds the display text for the payment mandates screens as one immutable tree. The top-level
 * data class has nullable sections: nested data classes of nullable strings, string-keyed maps,
 * and shared content types from the helix content package. No method here carries logic, so the
 * generated equals, hashCode, copy and toString of each data class are the only behaviour. A
 * reader reaches a piece of text through up to three null checks: one for the section, one for a
 * map entry or nested dialog, and one for the string itself. No property has a default, so every
 * constructor call must pass each argument, even when it is null.
 */
package com.fenletra.paymentmandates.business.model

import com.fenletra.helix.services.content.ContentLink
import com.fenletra.helix.services.content.DeclineReason
import com.fenletra.helix.services.content.ErrorDialogData
import com.fenletra.helix.services.content.PauseInfoContent
import com.fenletra.helix.services.content.StatusSecondaryInformation

/**
 * Every section is nullable, so content that leaves out a key still builds; each screen has to
 * handle its section being absent. Built from the content document by the mapper extensions
 * (PaymentMandatesMapperExtensions), each section mapped only when present.
 */
data class PaymentMandatesContent(
    val agreementDetails: AgreementDetailsContent?,
    val mandateHub: MandateHubContent?,
    val agreementDialogAuthorise: AgreementDialogAuthoriseContent?,
    val agreementDialogDecline: AgreementDialogDeclineContent?,
    val agreementDialogReauthorise: AgreementDialogReauthoriseContent?,
    val agreementDialogReauthoriseDecline: AgreementDialogReauthoriseDeclineContent?,
    val confirmationAuthorisation: ConfirmationAuthorisationContent?,
    val confirmationDecline: ConfirmationDeclineContent?,
    val confirmationReauthorisation: ConfirmationReauthorisationContent?,
    val confirmationReauthorisationDecline: ConfirmationReauthorisationDeclineContent?,
    val frequency: Map<String, String>?,
    val pointInTimeFormat: Map<String, String>?,
    val detailsFrequency: DetailsFrequencyContent?,
    val detailsPurpose: Map<String, String>?,
    val emptyHub: EmptyHubContent?,
    val inactiveOnlyHub: InactiveOnlyHubContent?,
    val declineReasons: Map<String, DeclineReason>?,
    val declineReasonsReauthorisation: Map<String, DeclineReason>?,
    val status: Map<String, String>?,
    val mandateParty: Map<String, String>?,
    val agreementDetailError: AgreementDetailsErrorContent?,
    val unlimitedAmountAndDurationWarning: UnlimitedAmountAndDurationWarningContent?,
    val mandateHubError: MandateHubErrorContent?,
    val mandateHubPartialError: MandateHubPartialErrorContent?,
    val agreementDetailsErrorDialog: Map<String, ErrorDialogData>?,
    val statusSecondaryInformation: StatusSecondaryInformation?,
    val pauseInformation: PauseInformationContent?,
    val transactionDrilldown: TransactionDrilldownContent?
) {

    // Text for the details screen of one agreement, with more than sixty nullable strings and no
    // defaults. Named arguments keep each string on its intended property, and copy can change a
    // single value in tests. Title labels come in variants for action required, active, paused and
    // the cancelled outcomes declined, recalled and timed out. Separate Reauthorisation variants
    // exist for the action-required and decline-reason labels. Amount formats are split into
    // BalnFixe and VariUsgb forms, matching the four detailPaymentAmountType values.
    data class AgreementDetailsContent(
        val labelActionRequired: String?,
        val labelDetailActionRequired: String?,
        val labelDetailActionRequiredReauthorisation: String?,
        val titleLabelActionRequired: String?,
        val titleLabelActionRequiredReauthorisation: String?,
        val titleLabelActive: String?,
        val titleLabelPaused: String?,
        val titleLabelCancelled: String?,
        val titleLabelCancelledDeclined: String?,
        val titleLabelCancelledRecalled: String?,
        val titleLabelCancelledTimedOut: String?,
        val labelStatus: String?,
        val labelAmount: String?,
        val detailFormatMaximumAmount: String?,
        val detailFormatBothAmounts: String?,
        val detailFormatAmountBalnFixe: String?,
        val detailFormatAmountVariUsgb: String?,
        val labelFrequency: String?,
        val labelStartDate: String?,
        val labelEndDate: String?,
        val labelFirstPaymentAmount: String?,
        val labelFirstPaymentDate: String?,
        val labelLastPaymentAmount: String?,
        val labelLastPaymentDate: String?,
        val buttonLabelAuthorise: String?,
        val buttonLabelDecline: String?,
        val buttonLabelAuthoriseChanges: String?,
        val buttonLabelDeclineChanges: String?,
        val labelAutomaticRenewal: String?,
        val detailAutomaticRenewalTrue: String?,
        val detailAutomaticRenewalFalse: String?,
        val detailNoLimitSpecified: String?,
        val detailUpToUnlimitedAmount: String?,
        val detailNoAmountSpecified: String?,
        val labelLinkedAccount: String?,
        val labelLinkedPayId: String?,
        val labelCustomerReference: String?,
        val labelDescription: String?,
        val labelPayerName: String?,
        val labelUltimatePayerName: String?,
        val labelPurpose: String?,
        val labelConditionsOfPayment: String?,
        val labelAdditionalInformation: String?,
        val labelPaymentAmountType: String?,
        val labelViewFullDetails: String?,
        val buttonLabelPause: String?,
        val buttonLabelResume: String?,
        val buttonLabelCancel: String?,
        val detailFormatCurrentValue: String?,
        val detailFormatRemoveValue: String?,
        val detailFormatNoCurrentValue: String?,
        val detailPaymentAmountTypeBaln: String?,
        val detailPaymentAmountTypeFixe: String?,
        val detailPaymentAmountTypeUsgb: String?,
        val detailPaymentAmountTypeVari: String?,
        val titleLabelDeclineReasons: String?,
        val titleLabelDeclineReasonsReauthorisation: String?,
        val statusWithStatusChangedByAndResolutionTimeFormat: String?,
        val statusWithResolutionTimeFormat: String?,
        val statusWithStatusChangedByFormat: String?,
        val labelOnBehalfOf: String?,
        val reauthStatusFormat: String?,
    )

    // Holds an authorisation history title, a title and body for a loop dialog and for a cancel
    // dialog, and shared ok and cancel button texts. It is declared without inner, so it can be
    // built without a PaymentMandatesContent instance.
    data class DiffAgreementDetailsContent(
        val authorisationHistoryTitle: String?,
        val loopDialogTitle: String?,
        val loopDialogBody: String?,
        val cancelDialogTitle: String?,
        val cancelDialogBody: String?,
        val okButtonText: String?,
        val cancelButtonText: String?
    )

    // Content for a failure dialog with a retry button and a cancel button. Any of the three
    // values may be null, so whoever shows the dialog must decide what to display in that case.
    data class FailDialogContent(
        val messageFormat: String?,
        val buttonTryAgain: String?,
        val buttonCancel: String?
    )

    // Has the same two properties as MandateHubErrorContent but is a distinct type. The generated
    // equals returns false across the two types even when both strings match.
    data class AgreementDetailsErrorContent(
        val errorPageTitleDefault: String?,
        val errorPageMessageDefault: String?
    )

    // Unlike AgreementDialogDeclineContent, this dialog also carries a terms and conditions button
    // label.
    data class AgreementDialogAuthoriseContent(
        val title: String?,
        val messageFormat: String?,
        val buttonTermsAndConditions: String?,
        val buttonConfirm: String?
    )

    data class AgreementDialogDeclineContent(
        val title: String?,
        val messageFormat: String?,
        val buttonConfirm: String?
    )

    // The message is split by agreement state: active, or suspended by customer, by merchant or by
    // other. The confirmation classes spell that last case suspendedByOthers, so renames and
    // mappings must respect each spelling.
    data class AgreementDialogReauthoriseContent(
        val title: String?,
        val activeMessage: String?,
        val suspendedByCustomerMessage: String?,
        val suspendedByMerchantMessage: String?,
        val suspendedByOtherMessage: String?,
        val buttonConfirm: String?
    )

    // The decline side of reauthorisation has only one suspended message, where the authorise side
    // has three.
    data class AgreementDialogReauthoriseDeclineContent(
        val title: String?,
        val activeMessage: String?,
        val suspendedMessage: String?,
        val buttonConfirm: String?
    )

    // Only this confirmation has a single subtext. The reauthorisation confirmation has a subtext
    // per suspended case, and the decline confirmations have none.
    data class ConfirmationAuthorisationContent(
        val header: String?,
        val titleFormat: String?,
        val messageFormat: String?,
        val subtext: String?,
        val secondaryButtonText: String?
    )

    // The explicit constructor keyword has no effect here, because it adds no annotation or
    // visibility modifier. The same holds for the two reauthorisation confirmation classes.
    data class DetailsFrequencyContent constructor(
        val adhocOnce: String?,
        val countPerPeriodFormat: String?,
        val executeNotBeforeTimeFormat: String?
    )

    // Same shape as ConfirmationAuthorisationContent without the subtext.
    data class ConfirmationDeclineContent(
        val header: String?,
        val titleFormat: String?,
        val messageFormat: String?,
        val secondaryButtonText: String?
    )

    // Messages follow the same four cases as the reauthorise dialog, with no subtexts.
    data class ConfirmationReauthorisationDeclineContent constructor(
        val header: String?,
        val titleFormat: String?,
        val activeMessage: String?,
        val suspendedByCustomerMessage: String?,
        val suspendedByMerchantMessage: String?,
        val suspendedByOthersMessage: String?,
        val secondaryButtonText: String?
    )

    // Each suspended case pairs a message with a subtext, but the active case has a message only.
    data class ConfirmationReauthorisationContent constructor(
        val header: String?,
        val titleFormat: String?,
        val activeMessage: String?,
        val suspendedByCustomerMessage: String?,
        val suspendedByCustomerSubtext: String?,
        val suspendedByMerchantMessage: String?,
        val suspendedByMerchantSubtext: String?,
        val suspendedByOthersMessage: String?,
        val suspendedByOthersSubtext: String?,
        val secondaryButtonText: String?
    )

    // The find-out-more target is a ContentLink rather than a plain string, and it is nullable
    // like the title and message.
    data class EmptyHubContent(
        val title: String?,
        val message: String?,
        val findOutMoreUrl: ContentLink?
    )

    // Holds the title and button text for a hub that contains no active agreements.
    data class InactiveOnlyHubContent(
        val title: String?,
        val buttonText: String?
    )

    // Hub list text. The four amount-frequency formats cover with or without an amount for both
    // the BalnFixe and VariUsgb groups. Two further formats cover a maximum amount and both
    // amounts.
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

    // Kept as its own type beside AgreementDetailsErrorContent, so a hub error and a details error
    // cannot be mixed up where a typed parameter is expected.
    data class MandateHubErrorContent(
        val errorPageTitleDefault: String?,
        val errorPageMessageDefault: String?
    )


    // Holds a single nullable call-to-action string.
    data class TransactionDrilldownContent(
        val callToAction: String?,
    )

    // Holds two separate messages, one for each part of the hub data that can be missing on its
    // own.
    data class MandateHubPartialErrorContent(
        val missingMandates: String?,
        val missingPendingActions: String?,
    )

    // Holds five warning dialogs, one per combination of missing end date and missing amount
    // limits, each independently nullable. They share one confirmation button text.
    data class UnlimitedAmountAndDurationWarningContent(
        val noEndDate: WarningDialogContent?,
        val noAmountAndMaxAmount: WarningDialogContent?,
        val noMaxAmountVariUsgb: WarningDialogContent?,
        val noEndDateAmountAndMaxAmount: WarningDialogContent?,
        val noEndDateMaxAmountVariUsgb: WarningDialogContent?,
        val confirmationButtonText: String?,
    )

    // Holds the header and message for one warning dialog; both may be null.
    data class WarningDialogContent(
        val warningDialogHeader: String?,
        val warningDialogMessage: String?,
    )

    // Pause details are looked up by string key. A lookup yields null both when pauseInfoContent
    // is null and when the key is absent, so callers cannot tell the two cases apart from the
    // result alone.
    data class PauseInformationContent(
        val pageTitle: String?,
        val pauseInfoContent: Map<String, PauseInfoContent>?,
        val moreInfoLink: ContentLink?,
    )
}
