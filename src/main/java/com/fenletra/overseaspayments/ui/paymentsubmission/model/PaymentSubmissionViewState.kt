/*
 * Screen state with optional payment data and an optional flag for moving onward.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.model

import com.fenletra.core.viewmodel.ViewState

data class PaymentSubmissionViewState(
    val paymentSubmissionData: PaymentSubmissionData?,
    val navigateNext: Boolean?,
) : ViewState
