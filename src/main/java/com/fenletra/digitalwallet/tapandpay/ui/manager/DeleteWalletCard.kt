/*
 * Deletes the stored card whose sir equals the payment card's id; a null card does nothing.
 */
package com.fenletra.digitalwallet.tapandpay.ui.manager

import com.fenletra.digitalwallet.tapandpay.business.model.PaymentCard

suspend fun CbaWalletManager.deleteWalletCard(paymentCard: PaymentCard?) {
    val packageId = paymentCard?.cardId ?: return

    walletDataStorage.deleteCard(sir = packageId)
}
