/*
 * Checks that MultiConsentInboundImpl builds a navigation intent for a consent link only when the
 * multi-consent flag is on. inbound wires a ConsentRoutingModel to an inline flag whose variation
 * and variationFlow both report the given value.
 */
package com.fenletra.consent.ui.view.navigation

import android.net.Uri
import com.fenletra.consent.ui.view.switches.ConsentRoutingModel
import com.fenletra.consent.ui.flag.MultiConsentFlag
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MultiConsentInboundImplTest {

    private fun inbound(enabled: Boolean) = MultiConsentInboundImpl(
        RuntimeEnvironment.getApplication(),
        ConsentRoutingModel(object : MultiConsentFlag {
            override fun variation() = enabled
            override suspend fun variationFlow() = flowOf(enabled)
        })
    )

    @Test
    fun consentLinkOpensTheNativeFlowAtItsIntroductionOnlyWhenEnabled() {
        // With the flag on, an intent is returned. Its NavigationParameters are found by scanning
        // all extras for the single value of that type, so the test does not depend on the extra's
        // key.
        val intent = inbound(true).createMultiConsentNavIntent(Uri.parse("cba.fenletra.phone://consent?id=1"))!!

        val navigation = intent.extras!!.keySet().map { intent.extras!!.get(it) }
            .filterIsInstance<ComposeNavigationHostActivity.NavigationParameters>().single()
        assertEquals(MultiConsentNavigation.ConsentRoutes.IntroductionConsent, navigation.componentNavigation.startDestination())
        // With the flag off the result is null.
        assertNull(inbound(false).createMultiConsentNavIntent(Uri.parse("cba.fenletra.phone://consent")))
    }
}
