package com.fenletra.paymentmandates.ui.mandatedetails.model

import com.fenletra.netbank.data.services.payments.dto.PaymentAmountType
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.UnlimitedAmountAndDurationWarningContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.WarningDialogContent

/**
 * Helper function for mapping the [UnlimitedAmountAndDurationWarningContent] of a mandate without an
 * end date for [MandateDetailsAdditionalWarningFields] to [WarningDialogContent].
 *
 * Note: when the variable / usage based content is missing, [UnlimitedAmountAndDurationWarningContent.noEndDate]
 * is used instead.
 */
internal fun getNoEndDateWarningContent(
    warningFields: MandateDetailsAdditionalWarningFields,
    paymentMandatesContent: PaymentMandatesContent?,
): WarningDialogContent? {
    // A null paymentMandatesContent makes every branch yield null.
    val unlimitedAmountAndDurationWarning: UnlimitedAmountAndDurationWarningContent? = paymentMandatesContent?.unlimitedAmountAndDurationWarning

    // With no end date a warning normally still returns: noEndDate covers every case that has no
    // more specific content.
    return if (warningFields.amount != null) {
        // Fixed-type amounts, or any mandate with a maximumAmount set, are not unlimited in
        // amount, so only the duration warning applies.
        if (warningFields.maximumAmount == null &&
            (warningFields.paymentAmountType in listOf(PaymentAmountType.VARIABLE, PaymentAmountType.USAGE_BASED))
        ) {
            // checkNotNull throws IllegalStateException when the specific content is null, so the
            // catch falls back to the generic noEndDate text; both null gives null.
            try {
                checkNotNull(unlimitedAmountAndDurationWarning?.noEndDateMaxAmountVariUsgb)
            } catch (e: IllegalStateException) {
                unlimitedAmountAndDurationWarning?.noEndDate
            }
        } else {
            unlimitedAmountAndDurationWarning?.noEndDate
        }
    } else {
        // Neither amount nor maximumAmount means the amount and the duration are both unlimited.
        if (warningFields.maximumAmount == null) {
            unlimitedAmountAndDurationWarning?.noEndDateAmountAndMaxAmount
        } else {
            unlimitedAmountAndDurationWarning?.noEndDate
        }
    }
}

/**
 * Helper function for mapping the [UnlimitedAmountAndDurationWarningContent] of a mandate with an
 * end date for [MandateDetailsAdditionalWarningFields] to [WarningDialogContent].
 *
 * Returns null when no warning applies.
 */
internal fun getEndDateWarningContent(
    warningFields: MandateDetailsAdditionalWarningFields,
    paymentMandatesContent: PaymentMandatesContent?,
): WarningDialogContent? {
    val unlimitedAmountAndDurationWarning: UnlimitedAmountAndDurationWarningContent? = paymentMandatesContent?.unlimitedAmountAndDurationWarning

    // With an end date the duration is bounded, so only an unlimited amount warrants a warning;
    // every other branch returns null.
    return if (warningFields.amount != null) {
        if (warningFields.maximumAmount == null &&
            (warningFields.paymentAmountType in listOf(PaymentAmountType.VARIABLE, PaymentAmountType.USAGE_BASED))
        ) {
            unlimitedAmountAndDurationWarning?.noMaxAmountVariUsgb
        } else {
            null
        }
    } else {
        if (warningFields.maximumAmount == null) {
            unlimitedAmountAndDurationWarning?.noAmountAndMaxAmount
        } else {
            null
        }
    }
}
