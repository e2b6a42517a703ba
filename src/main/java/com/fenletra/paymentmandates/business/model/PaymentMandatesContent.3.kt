package com.fenletra.paymentmandates.business.model

/**
 * Holds no state of its own and only groups the content types for this feature, so it is never
 * meant to be instantiated for data. The nested data class gets value equality from its fields, so
 * two instances built from the same strings compare equal. Fields whose names start with
 * detailFormat or end in Format are templates the caller fills in, while label and title fields
 * are shown as they are. The Reauthorisation variants sit beside their base labels so a caller can
 * pick by flow without a second content set. Every field is non-null, so each string must be
 * supplied when the content is built.
 */
class PaymentMandatesContent {

    // Display labels and formats for agreement details.
    data class AgreementDetailsContent(
        val labelActionRequired: String,
        val labelDetailActionRequired: String,
        val labelDetailActionRequiredReauthorisation: String,
        val titleLabelActionRequired: String,
        val titleLabelActionRequiredReauthorisation: String,
        val titleLabelActive: String,
        val titleLabelPaused: String,
        val titleLabelCancelled: String,
        val titleLabelCancelledDeclined: String,
        val titleLabelCancelledRecalled: String,
        val titleLabelCancelledTimedOut: String,
        val labelStatus: String,
        val labelAmount: String,
        val detailFormatMaximumAmount: String,
        val detailFormatBothAmounts: String,
        val detailFormatAmountBalnFixe: String,
        val detailFormatAmountVariUsgb: String,
        val labelFrequency: String,
        val labelStartDate: String,
        val labelEndDate: String,
        val labelFirstPaymentAmount: String,
        val labelFirstPaymentDate: String,
        val labelLastPaymentAmount: String,
        val labelLastPaymentDate: String,
        val buttonLabelAuthorise: String,
        val buttonLabelDecline: String,
        val buttonLabelAuthoriseChanges: String,
        val buttonLabelDeclineChanges: String,
        val labelAutomaticRenewal: String,
        val detailAutomaticRenewalTrue: String,
        val detailAutomaticRenewalFalse: String,
        val detailNoLimitSpecified: String,
        val detailUpToUnlimitedAmount: String,
        val detailNoAmountSpecified: String,
        val labelLinkedAccount: String,
        val labelLinkedPayId: String,
        val labelCustomerReference: String,
        val labelDescription: String,
        val labelPayerName: String,
        val labelUltimatePayerName: String,
        val labelPurpose: String,
        val labelConditionsOfPayment: String,
        val labelAdditionalInformation: String,
        val labelPaymentAmountType: String,
        val labelViewFullDetails: String,
        val buttonLabelPause: String,
        val buttonLabelResume: String,
        val buttonLabelCancel: String,
        val detailFormatCurrentValue: String,
        val detailFormatRemoveValue: String,
        val detailFormatNoCurrentValue: String,
        val detailPaymentAmountTypeBaln: String,
        val detailPaymentAmountTypeFixe: String,
        val detailPaymentAmountTypeUsgb: String,
        val detailPaymentAmountTypeVari: String,
        val titleLabelDeclineReasons: String,
        val titleLabelDeclineReasonsReauthorisation: String,
        val statusWithStatusChangedByAndResolutionTimeFormat: String,
        val statusWithResolutionTimeFormat: String,
        val statusWithStatusChangedByFormat: String,
        val labelOnBehalfOf: String,
        val reauthStatusFormat: String,
    )
}
