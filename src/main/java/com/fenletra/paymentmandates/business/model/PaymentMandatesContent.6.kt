package com.fenletra.paymentmandates.business.model

/**
 * Holds display text for the payment mandates screens. Every text field is nullable, so callers
 * must supply their own fallback when a value is absent; only information is non-null, and it may
 * still be empty.
 */
data class PaymentMandatesContent(
    val pageTitle: String?,
    val loopChangesTitle: String?,
    val detailsTitle: String?,
    val transactionDetailsTitle: String?,
    val information: Map<String, String>,
    val paymentMethodCellTitle: String?,
    val buttonAuthorise: String?,
    val buttonReauthorise: String?,
    val buttonCancel: String?
) {
    data class DiffAgreementDetailsContent(
        val authorisationHistoryTitle: String?,
        val loopDialogTitle: String?,
        val loopDialogBody: String?,
        val cancelDialogTitle: String?,
        val cancelDialogBody: String?,
        val okButtonText: String?,
        val cancelButtonText: String?
    )

    /**
     * messageFormat, like the other fields named with Format, is a pattern meant to be filled with
     * values before display rather than shown as it stands.
     */
    data class FailDialogContent(
        val messageFormat: String?,
        val buttonTryAgain: String?,
        val buttonCancel: String?
    )

    data class AgreementDetailsErrorContent(
        val errorPageTitleDefault: String?,
        val errorPageMessageDefault: String?
    )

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

    /**
     * Holds a separate message for each mandate state, so the caller must choose the message that
     * matches the mandate's current status.
     */
    data class AgreementDialogReauthoriseContent(
        val title: String?,
        val activeMessage: String?,
        val suspendedByCustomerMessage: String?,
        val suspendedByMerchantMessage: String?,
        val suspendedByOtherMessage: String?,
        val buttonConfirm: String?
    )

    data class AgreementDialogReauthoriseDeclineContent(
        val title: String?,
        val activeMessage: String?,
        val suspendedMessage: String?,
        val buttonConfirm: String?
    )

    data class ConfirmationAuthorisationContent(
        val header: String?,
        val titleFormat: String?,
        val messageFormat: String?,
        val subtext: String?,
        val secondaryButtonText: String?
    )
}
