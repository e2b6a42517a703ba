/*
 * Models the payment receipt screen's two view states: loading, and content that holds an optional
 * feedback bar configuration, which defaults to none.
 */
package com.fenletra.netbank.ui.payments.receipt.events

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration

internal sealed class PaymentReceiptState : ViewState {
    data object Loading : PaymentReceiptState()
    data class Content(
        val feedbackConfig: FeedbackBarConfiguration? = null,
    ) : PaymentReceiptState()
}
