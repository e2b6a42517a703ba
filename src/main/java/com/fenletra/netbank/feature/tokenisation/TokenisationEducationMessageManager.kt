/*
 * Counts successful payments made the wrong way and signals when an education message is due. Each
 * completed payment either resets or increments a counter held by tokenisationUtils.
 * shouldDisplayEducationMessage compares that counter with a fixed limit.
 * onEducationMessageDisplayed resets the counter, so the message waits for a new run of wrong
 * payments.
 */
package com.fenletra.netbank.feature.tokenisation

import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod
import com.fenletra.netbank.feature.tokenisation.listener.PaymentTransactionCompleteListener
import com.fenletra.netbank.feature.tokenisation.states.PaymentAuthenticationState
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface
import com.melnerio.android.cpclient.CPPaymentTransaction
import javax.inject.Inject
import timber.log.Timber

/**
 * Manager responsible for handling the displaying, hiding and tracking of Cardholder Education Messages.
 *
 * @property tokenisationUtils Methods for persisting the number of times a user pays without confirming their card.
 */
class TokenisationEducationMessageManager @Inject constructor(
    val tokenisationUtils: TokenisationUtilsInterface
) : PaymentTransactionCompleteListener {

    /**
     * With a limit of 3, the third wrong payment in a row makes the message due. A correct payment
     * in between resets the count to zero.
     */
    private val TIMES_PAID_INCORRECTLY_LIMIT = 3

    override fun shouldDisplayEducationMessage(): Boolean {
        return tokenisationUtils.timesPaidWithWrongMethod >= TIMES_PAID_INCORRECTLY_LIMIT
    }

    override fun onEducationMessageDisplayed() {
        tokenisationUtils.resetTimesPaidWithWrongMethod()
    }

    override fun onPaymentTransactionComplete(
        paymentAuthenticationState: PaymentAuthenticationState,
        cpPaymentTransaction: CPPaymentTransaction?,
        verificationMethod: CardholderVerificationMethod?
    ) {
        // Only successful transactions count, so a null transaction or any other state leaves the
        // counter unchanged.
        if (cpPaymentTransaction?.state == CPPaymentTransaction.TransactionState.COMPLETED_SUCCESS) {
            if (isPayingCorrectly(paymentAuthenticationState.defaultAppOverridden, verificationMethod)) {
                tokenisationUtils.resetTimesPaidWithWrongMethod()
                Timber.d("Tap & Pay - CVM used correctly")
            } else {
                tokenisationUtils.incrementTimesPaidWithWrongMethod()
                Timber.d("Tap & Pay - CVM used incorrectly %s times", tokenisationUtils.timesPaidWithWrongMethod)
            }
        }
    }

    /**
     * A payment is correct when the default payment app was not overridden, or when it was
     * overridden and the app's own verification method was used. For example, an overridden
     * default paid with another method counts as wrong.
     */
    private fun isPayingCorrectly(
        defaultAppOverridden: Boolean,
        cardholderVerificationMethod: CardholderVerificationMethod?
    ) = !defaultAppOverridden || CardholderVerificationMethod.APP_CVM == cardholderVerificationMethod
}
