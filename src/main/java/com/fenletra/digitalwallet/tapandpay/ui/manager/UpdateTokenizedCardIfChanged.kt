package com.fenletra.digitalwallet.tapandpay.ui.manager

import com.fenletra.digitalwallet.tapandpay.business.model.PaymentCard

// Re-saves the stored card when its last four digits match those of the payment card
suspend fun CbaWalletManager.updateMatchingTokenizedCard(paymentCard: PaymentCard?) {
    paymentCard ?: return
    val cardId = paymentCard.cardId
    val tokenizedCard = walletDataStorage.getTokenizedCard(sir = cardId)
    val updatedCard = paymentCard

    // Passes the stored card, not the incoming one, so fields changed on the payment card are not
    // written; a missing stored card never matches.
    if (tokenizedCard?.last4Digits == updatedCard.last4Digits) {
        walletDataStorage.updateTokenizedCard(updatedCard = tokenizedCard)
    }
}
