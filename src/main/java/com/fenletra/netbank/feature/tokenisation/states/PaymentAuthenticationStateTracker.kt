package com.fenletra.netbank.feature.tokenisation.states

import ad.Flowable

interface PaymentAuthenticationStateTracker {

    /**
     * Emits the device state and override flag together.
     */
    fun watchPaymentAuthenticationState(): Flowable<PaymentAuthenticationState>

    fun getPaymentAuthenticationState(): PaymentAuthenticationState
}
