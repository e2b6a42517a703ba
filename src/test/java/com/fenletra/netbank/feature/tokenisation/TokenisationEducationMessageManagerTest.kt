/*
 * Tests the rule that decides when TokenisationEducationMessageManager shows its education
 * message. A proxy of TokenisationUtilsInterface keeps the wrong-payment count in a plain field,
 * and proxy transactions answer only getState. pay reports one completed transaction with the
 * given default-app override flag, verification method and result state. The manager reads and
 * updates the count through the proxy, and shouldDisplayEducationMessage is checked against it.
 */
package com.fenletra.netbank.feature.tokenisation

import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod
import com.fenletra.netbank.feature.tokenisation.states.DeviceAuthState
import com.fenletra.netbank.feature.tokenisation.states.KeyGuardState
import com.fenletra.netbank.feature.tokenisation.states.PaymentAuthenticationState
import com.fenletra.netbank.feature.tokenisation.states.ScreenState
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface
import com.melnerio.android.cpclient.CPPaymentTransaction
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TokenisationEducationMessageManagerTest {
    private var wrongPayments = 0
    /**
     * Only the three count methods are supported; any other call throws, so a test fails if the
     * manager uses anything else on the utils.
     */
    private val utils = Proxy.newProxyInstance(
        TokenisationUtilsInterface::class.java.classLoader, arrayOf(TokenisationUtilsInterface::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "getTimesPaidWithWrongMethod" -> wrongPayments
            "incrementTimesPaidWithWrongMethod" -> { wrongPayments++; null }
            "resetTimesPaidWithWrongMethod" -> { wrongPayments = 0; null }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as TokenisationUtilsInterface

    private val manager = TokenisationEducationMessageManager(utils)

    /**
     * Every method other than getState returns null.
     */
    private fun transaction(state: CPPaymentTransaction.TransactionState) = Proxy.newProxyInstance(
        CPPaymentTransaction::class.java.classLoader, arrayOf(CPPaymentTransaction::class.java),
    ) { _, method, _ -> if (method.name == "getState") state else null } as CPPaymentTransaction

    /**
     * The device state is fixed at screen on and keyguard locked; only the override flag, the
     * method and the result state vary.
     */
    private fun pay(overridden: Boolean, cvm: CardholderVerificationMethod?, state: CPPaymentTransaction.TransactionState = CPPaymentTransaction.TransactionState.COMPLETED_SUCCESS) =
        manager.onPaymentTransactionComplete(
            PaymentAuthenticationState(DeviceAuthState(ScreenState.ON, KeyGuardState.LOCKED), overridden), transaction(state), cvm,
        )

    @Test
    fun `three successful payments that override the default app without the app's own verification show the message`() {
        // CDCVM with the override counts as paying with the wrong method.
        repeat(2) { pay(true, CardholderVerificationMethod.CDCVM) }
        assertFalse(manager.shouldDisplayEducationMessage())
        // The third wrong payment, here with a null method, turns the message on; after two it
        // stays off.
        pay(true, null)
        assertTrue(manager.shouldDisplayEducationMessage())
        // Once the message is marked as displayed, it stops showing.
        manager.onEducationMessageDisplayed()
        assertFalse(manager.shouldDisplayEducationMessage())
    }

    @Test
    fun `a correct payment restarts the count, whether verified in the app or made with the default app`() {
        repeat(2) { pay(true, CardholderVerificationMethod.CDCVM) }
        // APP_CVM is the expected method, so the count goes back to zero.
        pay(true, CardholderVerificationMethod.APP_CVM)
        assertEquals(0, wrongPayments)
        repeat(2) { pay(true, CardholderVerificationMethod.CDCVM) }
        // A payment without the override flag also resets the count, even with CDCVM.
        pay(false, CardholderVerificationMethod.CDCVM)
        assertEquals(0, wrongPayments)
    }

    @Test
    fun `failed or missing transactions leave the count as it was`() {
        pay(true, CardholderVerificationMethod.CDCVM)
        // A COMPLETED_FAILURE transaction adds nothing to the count.
        pay(true, CardholderVerificationMethod.CDCVM, CPPaymentTransaction.TransactionState.COMPLETED_FAILURE)
        // A null transaction is ignored as well, leaving the count at 1.
        manager.onPaymentTransactionComplete(PaymentAuthenticationState(DeviceAuthState(ScreenState.ON, KeyGuardState.LOCKED), true), null, null)
        assertEquals(1, wrongPayments)
    }
}
