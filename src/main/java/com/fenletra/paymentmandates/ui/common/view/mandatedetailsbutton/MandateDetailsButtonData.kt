/*
 * Pairs an allowed mandate action with an optional click callback and optional content that can
 * override its button label.
 */
package com.fenletra.paymentmandates.ui.common.view.mandatedetailsbutton

import com.fenletra.netbank.data.services.payments.dto.AllowedAction
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent

data class MandateDetailsButtonData(
    val action: AllowedAction,
    val onButtonClicked: (() -> Unit)?,
    val paymentMandatesContent: PaymentMandatesContent?
)
