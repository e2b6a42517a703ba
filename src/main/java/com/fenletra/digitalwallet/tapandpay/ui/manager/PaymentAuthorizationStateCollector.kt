/*
 * Forwards each payment authorization state, collected by
 * CbaWalletManager.reportPaymentAuthorizationState, to the wallet library as an end-user
 * authentication state. An authenticated value becomes LOCALLY_AUTHENTICATED and any other becomes
 * NOT_AUTHENTICATED; the class keeps no state of its own.
 */
package com.fenletra.digitalwallet.tapandpay.ui.manager

import com.fenletra.digitalwallet.tapandpay.business.model.WalletAuthenticationState
import com.fenletra.digitalwallet.tapandpay.ui.extension.isAuthenticated
import com.fenletra.digitalwallet.tapandpay.ui.receiver.PaymentAuthorizationState
import kotlinx.coroutines.flow.FlowCollector

class PaymentAuthorizationStateCollector(
    private val manager: CbaWalletManager
) : FlowCollector<PaymentAuthorizationState> {

    override suspend fun emit(value: PaymentAuthorizationState) {
        manager.wallet.setEndUserAuthenticationState(
            if (value.isAuthenticated()) {
                WalletAuthenticationState.LOCALLY_AUTHENTICATED
            } else {
                WalletAuthenticationState.NOT_AUTHENTICATED
            }
        )
    }
}
