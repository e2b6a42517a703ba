package com.fenletra.digitalwallet.tapandpay.ui.receiver

import android.content.BroadcastReceiver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow

/**
 * Abstract so the service can inject it as a BroadcastReceiver; the concrete subclass holds the
 * state and decides how each broadcast maps onto it.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
abstract class PaymentAuthorizationStateReceiver : Hilt_PaymentAuthorizationStateReceiver() {

    /**
     * [authorizationStateFlow] used to represent device authorization state.
     */
    abstract val authorizationStateFlow: StateFlow<PaymentAuthorizationState>

    /**
     * [overrideDefaultPayment] represents whether wallet activity is being overridden asynchronously.
     */
    abstract var overrideDefaultPayment: Boolean
}
