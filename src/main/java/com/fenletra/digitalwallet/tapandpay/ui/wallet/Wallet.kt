/*
 * Declares the suspending contract for a tap-and-pay wallet. It covers start-up and reset, state
 * and id queries, card listing, push notification handling, contactless command processing and
 * end-user authentication state.
 */
package com.fenletra.digitalwallet.tapandpay.ui.wallet

import android.content.Intent

import com.fenletra.digitalwallet.tapandpay.business.model.PaymentCard
import com.fenletra.digitalwallet.tapandpay.business.model.WalletAuthenticationState
import com.fenletra.digitalwallet.tapandpay.business.model.WalletError
import com.fenletra.digitalwallet.tapandpay.business.model.WalletState

interface Wallet {

    suspend fun getWalletState(): WalletState

    suspend fun start(delegate: WalletDelegate): WalletError

    suspend fun initialise(): WalletError

    suspend fun getWalletId(): String

    suspend fun isInitialised(): Boolean

    suspend fun resetToInitialState()

    suspend fun closeAndResetToInitialState()

    /**
     * Informs the wallet that the push notification ID has changed.
     */
    suspend fun pushNotificationIdChanged()

    /**
     * The list type is nullable, so callers must handle a null result as well as an empty list.
     */
    suspend fun getPaymentCards(): List<PaymentCard>?

    suspend fun processPushNotification(intent: Intent): WalletError

    /**
     * Takes a command APDU for the card with the given cardId and returns the response bytes. Null
     * is allowed in both directions.
     */
    suspend fun processCommandApdu(commandApdu: ByteArray?, cardId: String): ByteArray?

    suspend fun setEndUserAuthenticationState(authenticationState: WalletAuthenticationState)
}
