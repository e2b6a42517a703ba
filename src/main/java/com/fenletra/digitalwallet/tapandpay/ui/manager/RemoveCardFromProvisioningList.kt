/*
 * Removes the payment card's id from the stored provisioning list; a null card leaves storage
 * unchanged.
 */
package com.fenletra.digitalwallet.tapandpay.ui.manager

import com.fenletra.digitalwallet.tapandpay.business.model.PaymentCard

suspend fun CbaWalletManager.removeCardFromProvisioningList(paymentCard: PaymentCard?) {
    val packageId = paymentCard?.cardId ?: return

    walletDataStorage.removeFromProvisioningList(sir = packageId)
}
