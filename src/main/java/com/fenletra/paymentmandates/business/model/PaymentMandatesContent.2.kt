package com.fenletra.paymentmandates.business.model

import com.fenletra.helix.services.content.DeclineReason
import com.fenletra.helix.services.content.ErrorDialogData
import com.fenletra.helix.services.content.StatusSecondaryInformation

/**
 * Every section is nullable, so content that leaves out a key still builds; each screen has to
 * handle its section being absent. All properties are private, so the generated equals, hashCode,
 * toString and copy are the only outside access shown for this class and its nested types.
 */
data class PaymentMandatesContent(
    private val agreementDetails: AgreementDetailsContent?,
    private val mandateHub: MandateHubContent?,
    private val agreementDialogAuthorise: AgreementDialogAuthoriseContent?,
    private val agreementDialogDecline: AgreementDialogDeclineContent?,
    private val agreementDialogReauthorise: AgreementDialogReauthoriseContent?,
    private val agreementDialogReauthoriseDecline: AgreementDialogReauthoriseDeclineContent?,
    private val confirmationAuthorisation: ConfirmationAuthorisationContent?,
    private val confirmationDecline: ConfirmationDeclineContent?,
    private val confirmationReauthorisation: ConfirmationReauthorisationContent?,
    private val confirmationReauthorisationDecline: ConfirmationReauthorisationDeclineContent?,
    private val frequency: Map<String, String>?,
    private val pointInTimeFormat: Map<String, String>?,
    private val detailsFrequency: DetailsFrequencyContent?,
    private val detailsPurpose: Map<String, String>?,
    private val emptyHub: EmptyHubContent?,
    private val inactiveOnlyHub: InactiveOnlyHubContent?,
    private val declineReasons: Map<String, DeclineReason>?,
    private val declineReasonsReauthorisation: Map<String, DeclineReason>?,
    private val status: Map<String, String>?,
    private val mandateParty: Map<String, String>?,
    private val agreementDetailError: AgreementDetailsErrorContent?,
    private val unlimitedAmountAndDurationWarning: UnlimitedAmountAndDurationWarningContent?,
    private val mandateHubError: MandateHubErrorContent?,
    private val mandateHubPartialError: MandateHubPartialErrorContent?,
    private val agreementDetailsErrorDialog: Map<String, ErrorDialogData>?,
    private val statusSecondaryInformation: StatusSecondaryInformation?,
    private val pauseInformation: PauseInformationContent?,
    private val transactionDrilldown: TransactionDrilldownContent?
) {
    // Every label here is a non-null String, unlike the nullable sections of the outer class. A
    // details block that lacks any one of these keys cannot be built, so the whole agreement
    // details section is lost rather than a single label. Adding a field therefore means the
    // content source must supply it before it is read, or the section is absent.
    data class AgreementDetailsContent(
        private val labelActionRequired: String,
        private val labelDetailActionRequired: String,
        private val labelDetailActionRequiredReauthorisation: String,
        private val titleLabelActionRequired: String,
        private val titleLabelActionRequiredReauthorisation: String,
        private val titleLabelActive: String,
        private val titleLabelPaused: String,
        private val titleLabelCancelled: String,
        private val titleLabelCancelledDeclined: String,
        private val titleLabelCancelledRecalled: String,
        private val titleLabelCancelledTimedOut: String,
        private val labelStatus: String,
        private val labelAmount: String,
        private val detailFormatMaximumAmount: String,
        private val detailFormatBothAmounts: String,
        private val detailFormatAmountBalnFixe: String,
        private val detailFormatAmountVariUsgb: String,
        private val labelFrequency: String,
        private val labelStartDate: String,
        private val labelEndDate: String,
        private val labelFirstPaymentAmount: String,
        private val labelFirstPaymentDate: String,
        private val labelLastPaymentAmount: String,
        private val labelLastPaymentDate: String,
        private val buttonLabelAuthorise: String,
        private val buttonLabelDecline: String,
        private val buttonLabelAuthoriseChanges: String,
        private val buttonLabelDeclineChanges: String,
        private val labelAutomaticRenewal: String,
        private val detailAutomaticRenewalTrue: String,
        private val detailAutomaticRenewalFalse: String,
        private val detailNoLimitSpecified: String,
        private val detailUpToUnlimitedAmount: String,
        private val detailNoAmountSpecified: String,
        private val labelLinkedAccount: String,
        private val labelLinkedPayId: String,
        private val labelCustomerReference: String,
        private val labelDescription: String,
        private val labelPayerName: String,
        private val labelUltimatePayerName: String,
        private val labelPurpose: String,
        private val labelConditionsOfPayment: String,
        private val labelAdditionalInformation: String,
        private val labelPaymentAmountType: String,
        private val labelViewFullDetails: String,
        private val buttonLabelPause: String,
        private val buttonLabelResume: String,
        private val buttonLabelCancel: String,
        private val detailFormatCurrentValue: String,
        private val detailFormatRemoveValue: String,
        private val detailFormatNoCurrentValue: String,
        private val detailPaymentAmountTypeBaln: String,
        private val detailPaymentAmountTypeFixe: String,
        private val detailPaymentAmountTypeUsgb: String,
        private val detailPaymentAmountTypeVari: String,
        private val titleLabelDeclineReasons: String,
        private val titleLabelDeclineReasonsReauthorisation: String,
        private val statusWithStatusChangedByAndResolutionTimeFormat: String,
        private val statusWithResolutionTimeFormat: String,
        private val statusWithStatusChangedByFormat: String,
        private val labelOnBehalfOf: String,
        private val reauthStatusFormat: String
    )

}
