/*
 * When key tokens arrive, this clears the stored provisioning status of the card's tokenized
 * record unless that record is already ACTIVE. A null card, or one with nothing stored, is
 * ignored.
 */
package com.fenletra.digitalwallet.tapandpay.ui.manager

import com.fenletra.digitalwallet.tapandpay.business.model.PaymentCard
import com.fenletra.digitalwallet.tapandpay.data.repository.extension.state
import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenizedCardState

suspend fun CbaWalletManager.handleKeyTokenEvent(paymentCard: PaymentCard?) {
    paymentCard ?: return

    val tokenizedCard = getTokenizedCardFromPaymentCard(paymentCard)

    if (tokenizedCard != null && tokenizedCard.state != TokenizedCardState.ACTIVE) {
        walletDataStorage.removeProvisioningStatus(tokenizedCard)
    }
}
