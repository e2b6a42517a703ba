/*
 * Calls createIntentForNotificationDetailsDeeplink with a URI carrying two query parameters. It
 * checks that the intent targets ComposeNavigationHostActivity and carries every query parameter,
 * as a string map, in its feedDeeplinkParams extra.
 */
package com.fenletra.netbank.ui.investmentnotification.navigation.impl

import android.net.Uri
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InvestmentNotificationInboundImplTest {

    @Test
    fun detailsDeeplinkOpensTheComposeHostWithTheQueryAsFeedParams() {
        val intent = InvestmentNotificationInboundImpl(RuntimeEnvironment.getApplication())
            .createIntentForNotificationDetailsDeeplink(Uri.parse("app://investing/notification?id=42&type=renew"))

        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
        // The extra is read back as Serializable and compared with a HashMap by map equality.
        assertEquals(hashMapOf("id" to "42", "type" to "renew"), intent.getSerializableExtra("feedDeeplinkParams"))
    }
}
