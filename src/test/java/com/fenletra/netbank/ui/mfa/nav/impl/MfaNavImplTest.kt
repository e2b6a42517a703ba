/*
 * Feeds deeplink URIs to createIntentForNotificationDetailsDeeplink and checks the nullable intent
 * it returns. A full link yields an intent for ComposeNavigationHostActivity whose serialized
 * NavigationParameters name MfaMainNavigation and start at MfaTypeRouteGroup. A link missing
 * values yields null.
 */
package com.fenletra.netbank.ui.mfa.nav.impl

import android.app.Application
import android.net.Uri
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.mfa.nav.MfaMainNavigation
import com.fenletra.netbank.ui.mfa.nav.MfaTypeRouteGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The log-on verification notification opens the MFA graph in the compose host; a link without
 * its required values opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MfaNavImplTest {

    /**
     * JUnit creates a new test instance per test, so each test gets its own nav impl.
     */
    private val navImpl = MfaNavImpl(RuntimeEnvironment.getApplication())

    @Test
    fun verificationLinkOpensTheMfaGraph() {
        // %2B is the percent-encoded '+' of the time-zone offset. The !! makes a null intent fail
        // the test at once.
        val intent = navImpl.createIntentForNotificationDetailsDeeplink(
            Uri.parse(
                "netbank://mfa?correlationId=c1&decisionId=d1&authenticationRequestId=a1" +
                    "&transactionId=t1&clientIP=10.0.0.1&datetime=2024-05-01T10:15:30%2B10:00&location=Sydney"
            )
        )!!

        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
        // The String-only getSerializableExtra is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        val parameters = intent.getSerializableExtra("NavigationParameters") as ComposeNavigationHostActivity.NavigationParameters
        assertTrue(parameters.componentNavigation is MfaMainNavigation)
        assertEquals(MfaTypeRouteGroup, parameters.startDestination)
    }

    @Test
    fun linkWithoutCorrelationIdOpensNothing() {
        // Omits correlationId, datetime and location but keeps the other four values.
        assertNull(
            navImpl.createIntentForNotificationDetailsDeeplink(
                Uri.parse("netbank://mfa?decisionId=d1&authenticationRequestId=a1&transactionId=t1&clientIP=10.0.0.1")
            )
        )
    }
}
