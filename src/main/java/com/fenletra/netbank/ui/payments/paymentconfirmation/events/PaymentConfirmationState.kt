/*
 * Immutable screen state for payment confirmation, combining the payment's schedule and validation
 * data, a loading flag, a scenario icon and name-check text.
 */
package com.fenletra.netbank.ui.payments.paymentconfirmation.events

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.helix.services.content.ScenarioIconType
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentValidationData

/**
 * Every field defaults to null or false, so the no-argument instance is a valid starting state; as
 * a data class, it can be updated with copy by naming only the changed fields.
 */
data class PaymentConfirmationState(
    val paymentScheduleType: PaymentScheduleType? = null,
    val paymentValidationData: PaymentValidationData? = null,
    val isLoading: Boolean = false,
    val iconType: ScenarioIconType? = null,
    val nameCheckCopy: String? = null,
    val nameCheckLabel: String? = null
) : ViewState
