package com.fenletra.digitalwallet.tapandpay.ui.receiver

/**
 * Class used by [PaymentAuthorizationStateReceiver] to represent screen and keyguard state.
 */
data class PaymentAuthorizationState(

    /**
     * [isDefaultPaymentAppOverridden] is used to indicate whether the default wallet activity is
     * being overridden asynchronously.
     */
    val isDefaultPaymentAppOverridden: Boolean,

    /**
     * [screenState] represents screen state.
     */
    val screenState: ScreenState,

    /**
     * [keyGuardState] represents keyguard state.
     */
    val keyGuardState: KeyGuardState
)
