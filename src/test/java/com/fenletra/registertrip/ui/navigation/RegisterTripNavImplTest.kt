/*
 * Checks which intent the register-trip navigation builds for the travel form. With register trip
 * enabled, it builds an intent aimed at the compose host activity. Otherwise it hands back the
 * legacy intent from the outbound unchanged. Robolectric supplies the application context.
 */
package com.fenletra.registertrip.ui.navigation

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.registertrip.ui.TravelSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterTripNavImplTest {

    /**
     * Only its identity matters: the disabled path must return this exact instance.
     */
    private val legacyIntent = Intent("legacy travel form")

    private fun nav(enabled: Boolean) = RegisterTripNavImpl(
        RuntimeEnvironment.getApplication(),
        object : RegisterTripOutbound {
            override fun createLegacyTravelFormIntent() = legacyIntent
        },
        object : TravelSwitch {
            override fun isRegisterTripEnabled() = enabled
            // The uplift switch is off in both tests, so isRegisterTripEnabled alone decides the
            // path.
            override fun isRegisterTripUpliftEnabled() = false
        },
    )

    @Test
    fun enabledFlowOpensInTheComposeHost() {
        val intent = nav(enabled = true)
            .createTravelFormNavIntent(Uri.parse("cba.fenletra.phone://travel?startFrom=registerTrip"))

        // Only the target activity class is checked, not how the uri is carried.
        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
    }

    @Test
    fun disabledFlowFallsBackToTheLegacyForm() {
        // assertSame needs the same instance, not an equal copy. A null uri is accepted on this
        // path.
        assertSame(legacyIntent, nav(enabled = false).createTravelFormNavIntent(null))
    }
}
