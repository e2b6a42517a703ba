/*
 * Holds everything the cancellation confirmation screen renders, wrapped by
 * PaymentCancellationConfirmationScreenState.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration

/**
 * feedbackBarConfig may be null and is the only optional field here.
 */
data class PaymentCancellationConfirmationScreenStateData(
    val title: Label,
    val body: Label,
    val okAction: Label,
    val reportScamAction: Label,
    val reportScamLink: String,
    val feedbackBarConfig: FeedbackBarConfiguration?,
)
