/*
 * Declares the callbacks raised when a payment transaction finishes, where the transaction and
 * verification method may be null, plus a query and a notification about an education message.
 */
package com.fenletra.netbank.feature.tokenisation.listener

import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod
import com.fenletra.netbank.feature.tokenisation.states.PaymentAuthenticationState
import com.melnerio.android.cpclient.CPPaymentTransaction

interface PaymentTransactionCompleteListener {
    fun onPaymentTransactionComplete(
        paymentAuthenticationState: PaymentAuthenticationState,
        transaction: CPPaymentTransaction?,
        cardholderVerificationMethod: CardholderVerificationMethod?
    )

    fun shouldDisplayEducationMessage(): Boolean
    fun onEducationMessageDisplayed()
}
