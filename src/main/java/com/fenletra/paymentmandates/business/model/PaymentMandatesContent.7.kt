package com.fenletra.paymentmandates.business.model

/**
 * Holder for nullable screen-text groups; each nested type is a plain data class, so equality and
 * copy compare every field, and any field may be null when the text is absent.
 */
class PaymentMandatesContent {
    /**
     * Names ending in Format hold patterns to be filled in; adhocOnce is used as-is.
     */
    data class DetailsFrequencyContent constructor(
        val adhocOnce: String?,
        val countPerPeriodFormat: String?,
        val executeNotBeforeTimeFormat: String?
    )

    data class ConfirmationDeclineContent(
        val header: String?,
        val titleFormat: String?,
        val messageFormat: String?,
        val secondaryButtonText: String?
    )

    data class ConfirmationReauthorisationDeclineContent constructor(
        val header: String?,
        val titleFormat: String?,
        val activeMessage: String?,
        val suspendedByCustomerMessage: String?,
        val suspendedByMerchantMessage: String?,
        val suspendedByOthersMessage: String?,
        val secondaryButtonText: String?
    )

    /**
     * Unlike the decline variant, each suspended state here carries a subtext alongside its
     * message.
     */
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
}
