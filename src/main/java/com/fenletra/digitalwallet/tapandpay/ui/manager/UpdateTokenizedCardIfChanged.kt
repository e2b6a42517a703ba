package com.fenletra.digitalwallet.tapandpay.ui.manager

import com.fenletra.digitalwallet.tapandpay.business.model.PaymentCard

// Saves the stored card with the payment card's last four digits when they have changed
suspend fun CbaWalletManager.updateMatchingTokenizedCard(paymentCard: PaymentCard?) {
    paymentCard ?: return
    val cardId = paymentCard.cardId
    val tokenizedCard = walletDataStorage.getTokenizedCard(sir = cardId)
    val updatedCard = tokenizedCard?.copy(last4Digits = paymentCard.last4Digits)

    // A missing stored card gives no updated card, so nothing is written.
    if (updatedCard != null && updatedCard != tokenizedCard) {
        walletDataStorage.updateTokenizedCard(updatedCard = updatedCard)
    }
}
