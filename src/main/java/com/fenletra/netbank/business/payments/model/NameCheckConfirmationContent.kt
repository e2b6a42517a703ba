package com.fenletra.netbank.business.payments.model

import com.fenletra.helix.services.content.ScenarioIconType

/**
 * UI content required for Payee Confirmation Screens; all fields except iconType are not optional.
 *
 * @property iconType Icon shown on the confirmation screen
 * @property payeeConfirmationHeader Header text of the confirmation/name check message
 * @property payeeConfirmationBody String to display as the Name Check message body
 * @property paymentContent Additional payment confirmation content
 * @property canContinuePayment Whether or not the payment can be continued
 */
data class NameCheckConfirmationContent(
    val iconType: ScenarioIconType?,
    val payeeConfirmationHeader: String,
    val payeeConfirmationBody: String,
    val paymentContent: PaymentConfirmationContent,
    val canContinuePayment: Boolean,
)
