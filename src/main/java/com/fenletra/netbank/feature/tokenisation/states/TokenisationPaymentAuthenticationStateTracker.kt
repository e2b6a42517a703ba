/*
 * Joins device auth changes with the default-payment-app override flag into
 * PaymentAuthenticationState values. Override updates come in through the listener callback and go
 * into a subject, and both the watch and get methods read from the combined stream.
 */
package com.fenletra.netbank.feature.tokenisation.states

import io.reactivex.Flowable
import com.fenletra.netbank.feature.tokenisation.listener.TokenisationAppCustomerVerificationListener
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class TokenisationPaymentAuthenticationStateTracker(
    private val deviceAuthenticationTracker: DeviceAuthenticationTracker,
) : PaymentAuthenticationStateTracker, TokenisationAppCustomerVerificationListener {

    /**
     * Starts as false, so combineLatest can emit once the device tracker emits; serialized so
     * concurrent onNext calls do not interleave.
     */
    private val paymentAppOverriddenSubject: Subject<Boolean> = BehaviorSubject
        .createDefault(false)
        .toSerialized()

    /**
     * Blocks until the device tracker emits at least once, because the override side already holds
     * a value.
     */
    override fun getPaymentAuthenticationState(): PaymentAuthenticationState =
        watchPaymentAuthenticationState().blockingFirst()

    override fun onDefaultPaymentAppOverrideActive(overridden: Boolean) {
        paymentAppOverriddenSubject.onNext(overridden)
    }

    override fun watchPaymentAuthenticationState(): Flowable<PaymentAuthenticationState> = Flowable.combineLatest(
        deviceAuthenticationTracker.watchDeviceAuthenticationChanges(),
        paymentAppOverriddenSubject.toFlowable(BackpressureStrategy.BUFFER),
        ::PaymentAuthenticationState
    )
}
