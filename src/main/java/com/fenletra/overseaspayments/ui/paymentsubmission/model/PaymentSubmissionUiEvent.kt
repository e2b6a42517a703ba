/*
 * Defines the three events the payment submission screen can raise: loading its data, pressing
 * done, and clearing navigation.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.model

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface PaymentSubmissionUiEvent : BaseUiEvent {

    data class LoadUiData(val paymentSubmissionData: PaymentSubmissionData) : PaymentSubmissionUiEvent

    data object OnDoneClicked : PaymentSubmissionUiEvent

    data object ClearNavigation : PaymentSubmissionUiEvent
}
