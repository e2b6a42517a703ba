package com.fenletra.digitalwallet.tapandpay.ui.wallet

import com.fenletra.digitalwallet.tapandpay.business.model.PaymentCard
import com.fenletra.digitalwallet.tapandpay.business.model.PaymentCardEvent
import com.fenletra.digitalwallet.tapandpay.business.model.PaymentTransactionEvent

/**
 * Listener for wallet events
 */
interface WalletDelegate {

    suspend fun onWalletReset()

    /**
     * Not suspending, unlike onWalletReset.
     */
    fun onPaymentCardEvent(
        event: PaymentCardEvent,
        paymentCard: PaymentCard
    )

    fun onPaymentTransactionEvent(
        event: PaymentTransactionEvent,
        paymentCard: PaymentCard
    )

    /**
     * Returns the push notification token.
     */
    fun getPushNotificationToken(): String?

    /**
     * Wallet delegate must check if the end user is authenticated.
     */
    fun isPaymentAuthorized() : Boolean
}
