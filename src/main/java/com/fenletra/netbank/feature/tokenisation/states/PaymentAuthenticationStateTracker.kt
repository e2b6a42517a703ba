/*
 * Contract that exposes payment authentication state both as a stream and as a one-off snapshot.
 */
package com.fenletra.netbank.feature.tokenisation.states

import io.reactivex.Flowable

interface PaymentAuthenticationStateTracker {

    fun watchPaymentAuthenticationState(): Flowable<PaymentAuthenticationState>

    fun getPaymentAuthenticationState(): PaymentAuthenticationState
}
