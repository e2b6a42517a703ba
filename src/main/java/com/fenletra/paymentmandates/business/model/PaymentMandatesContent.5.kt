package com.fenletra.paymentmandates.business.model

// Holds the nested agreement details content, which carries the display labels,
// titles, button texts and format strings for payment mandate agreement details.
object PaymentMandatesContent {

    /**
     * Every property is a nullable String with no default, so each one must be passed when the
     * class is built, and any of them may be null. Code that reads a label, title or format has to
     * handle a missing value itself. Because this is a data class, equals, hashCode and copy cover
     * all properties. The generated componentN functions follow declaration order, so reordering,
     * inserting or removing a property shifts positional construction and destructuring. Passing
     * arguments by name avoids that. Nothing here checks the contents of the properties named as
     * formats, so their placeholders must match whatever fills them in.
     */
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
}
