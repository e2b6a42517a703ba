/*
 * Checks the intent that PaymentDailyLimitsInboundImpl builds when its flag is on, running under
 * Robolectric with a plain Application. The flag is a proxy that returns true from every method.
 * The legacy outbound returns an Intent with the action legacy and no component, so an intent that
 * came from the legacy path would fail the class-name check.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.navigation

import android.app.Application
import android.content.Context
import android.content.Intent
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.paymentpreferences.paymentdailylimits.ui.flag.PaymentDailyLimitsFlag
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.navgraph.PaymentDailyLimitsNavigation
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * With the flag on, payment daily limits open in the compose host on the limits graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentDailyLimitsInboundImplTest {

    private val flagOn = Proxy.newProxyInstance(
        PaymentDailyLimitsFlag::class.java.classLoader, arrayOf(PaymentDailyLimitsFlag::class.java)
    ) { _, _, _ -> true } as PaymentDailyLimitsFlag

    private val legacy = object : PaymentDailyLimitsOutBound {
        override fun createLegacyPaymentLimitsIntent(context: Context) = Intent("legacy")
    }

    @Test
    fun flagOnOpensTheComposeLimitsGraph() {
        val intent = PaymentDailyLimitsInboundImpl(flagOn, legacy)
            .getPaymentDailyLimitsIntent(RuntimeEnvironment.getApplication())

        // The component's class name identifies the activity the intent will start.
        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
        // getSerializableExtra with only a key is deprecated on newer Android, hence the
        // suppression. The extra is read under the TypeSafeNavigationParameters key and cast to
        // the host's nested type.
        @Suppress("DEPRECATION")
        val parameters = intent.getSerializableExtra("TypeSafeNavigationParameters")
            as ComposeNavigationHostActivity.TypeSafeNavigationParameters
        assertTrue(parameters.typeSafeComponentNavigation is PaymentDailyLimitsNavigation)
    }
}
