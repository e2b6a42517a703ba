/*
 * Routes a wallet card event to its handler. Added removes the card from the provisioning list,
 * updated refreshes the stored last four digits, deleted removes the stored card, and key tokens
 * clear provisioning status. A null or other event is ignored.
 */
package com.fenletra.digitalwallet.tapandpay.ui.manager

import com.fenletra.digitalwallet.tapandpay.business.model.PaymentCard
import com.fenletra.digitalwallet.tapandpay.business.model.PaymentCardEvent

suspend fun CbaWalletManager.processPaymentCardEvent(
    event: PaymentCardEvent?,
    paymentCard: PaymentCard
) {
    when (event) {
        PaymentCardEvent.CARD_ADDED -> processCardAddedEvent(paymentCard)
        PaymentCardEvent.CARD_UPDATED -> processCardUpdateEvent(paymentCard)
        PaymentCardEvent.CARD_DELETED -> processCardDeleteEvent(paymentCard)
        PaymentCardEvent.KEY_TOKENS_RECEIVED -> processKeyTokenEvent(paymentCard)
        else -> Unit
    }
}
