/*
 * Keeps the latest screen and keyguard state in one MutableStateFlow, exposed read-only through
 * authorizationStateFlow. It starts as screen OFF, LOCKED and not overridden. Each broadcast in
 * onReceive rewrites the screen and keyguard fields, while the overrideDefaultPayment setter
 * rewrites only the override flag.
 */
package com.fenletra.digitalwallet.tapandpay.ui.receiver.impl

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import com.fenletra.digitalwallet.tapandpay.ui.extension.getState
import com.fenletra.digitalwallet.tapandpay.ui.receiver.KeyGuardState
import com.fenletra.digitalwallet.tapandpay.ui.receiver.PaymentAuthorizationState
import com.fenletra.digitalwallet.tapandpay.ui.receiver.PaymentAuthorizationStateReceiver
import com.fenletra.digitalwallet.tapandpay.ui.receiver.ScreenState
import com.fenletra.netbank.extensions.getKeyguardManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The keyguardManager obtained from this context may be null; in that case every broadcast records
 * UNAVAILABLE.
 */
class PaymentAuthorizationStateReceiverImpl @Inject constructor(context: Context) : PaymentAuthorizationStateReceiver() {

    /**
     * [keyguardManager] used to obtain keyguard state.
     */
    private val keyguardManager: KeyguardManager? = context.getKeyguardManager()

    /**
     * [authorizationStateFlow] used to represent device authorization state.
     */
    override val authorizationStateFlow: StateFlow<PaymentAuthorizationState>
        get() = paymentAuthorizationStateFlow

    /**
     * [paymentAuthorizationStateFlow] used to represent device authorization state.
     */
    private val paymentAuthorizationStateFlow =
        MutableStateFlow(
            PaymentAuthorizationState(
                isDefaultPaymentAppOverridden = false,
                screenState = ScreenState.OFF,
                keyGuardState = KeyGuardState.LOCKED
            )
        )

    /**
     * [overrideDefaultPayment] represents whether wallet activity is being overridden asynchronously.
     */
    override var overrideDefaultPayment: Boolean
        get() = paymentAuthorizationStateFlow.value.isDefaultPaymentAppOverridden
        set(value) {
            // update applies the copy atomically, so a concurrent onReceive cannot lose this flag
            // or have its own fields overwritten.
            paymentAuthorizationStateFlow.update { existingState ->
                existingState.copy(isDefaultPaymentAppOverridden = value)
            }
        }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, SCREEN_OFF or any other action all map to OFF.
        val screenState = when (intent?.action) {
            Intent.ACTION_USER_PRESENT, Intent.ACTION_SCREEN_ON -> ScreenState.ON
            else -> ScreenState.OFF
        }

        // Keyguard state is queried fresh on each broadcast rather than taken from the action, and
        // the override flag is carried over unchanged.
        paymentAuthorizationStateFlow.update { existingState ->
            existingState.copy(
                screenState = screenState,
                keyGuardState = keyguardManager?.getState() ?: KeyGuardState.UNAVAILABLE
            )
        }
    }
}
