/*
 * Builds LoginOutboundImpl with four navigators that throw on any call, then checks the target
 * activity and the analytics product extra of the change password intent for PIN log on.
 */
package com.fenletra.netbank.navigation.outboundimpl

import com.fenletra.netbank.feature.login.forcepasswordchange.ForcePasswordChangeAnalyticsTags
import com.fenletra.netbank.feature.login.forcepasswordchange.view.ChangePasswordActivity
import com.fenletra.netbank.navigation.BiometricOnboardingNav
import com.fenletra.netbank.navigation.DigitalInterruptionNav
import com.fenletra.netbank.navigation.TokenisationNav
import com.fenletra.netbank.navigation.WelcomeNav
import com.fenletra.netbank.ui.login.viewmodel.LoginMode
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A log on the server answers with "change your password" opens the forced password change, tagged
 * with the product id of the way the customer logged on.
 */
@RunWith(RobolectricTestRunner::class)
class LoginOutboundImplTest {

    /**
     * Any call throws UnsupportedOperationException naming the method, even equals, hashCode or
     * toString, so merely logging one of these objects would fail the test.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    @Test
    fun aPinLogOnOpensTheForcedPasswordChangeForPin() {
        // The test can only pass if building the change password intent uses none of these
        // navigators.
        val outbound = LoginOutboundImpl(unused<BiometricOnboardingNav>(), unused<DigitalInterruptionNav>(), unused<TokenisationNav>(), unused<WelcomeNav>())

        val intent = outbound.createChangePasswordIntent(RuntimeEnvironment.getApplication(), LoginMode.PIN)

        assertEquals(ChangePasswordActivity::class.java.name, intent.component?.className)
        // LoginMode.PIN maps to the PIN product id under the activity's own extra key.
        assertEquals(
            ForcePasswordChangeAnalyticsTags.PRODUCT_ID_PIN,
            intent.getStringExtra(ChangePasswordActivity.EXTRA_ANALYTICS_PRODUCT_ID)
        )
    }
}
