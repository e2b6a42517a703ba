/*
 * Checks how WelcomeNavigationImpl picks the welcome intent. The launcher switch chooses between
 * the identity-check builder and the zero-product-origination builder, and a clear-task request
 * adds task flags. Each builder here returns an intent whose action names the builder that ran, so
 * the tests read only the action and the flags.
 */
package com.fenletra.netbank.feature.welcome

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.netbank.idv.ui.nav.IdvNav
import com.fenletra.netbank.idv.ui.switches.IdvLauncherSwitch
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeNavigationImplTest {

    private val appContext: Context = RuntimeEnvironment.getApplication()

    /**
     * Only the launcher answer varies between tests. The quality-filter answer is fixed at false.
     */
    private class FakeSwitch(private val idvEnabled: Boolean) : IdvLauncherSwitch {
        override fun isIdvLauncherEnabled() = idvEnabled
        override fun isIdvQualityFilterEnabled() = false
    }

    /**
     * Returns an intent with action "zpo" whatever its arguments, so a matching action proves that
     * this builder produced the welcome intent.
     */
    private val zpoNav = object : ZeroProductOriginationNav {
        override fun createZPOIntent(context: Context, isPostIdv: Boolean) = Intent("zpo")
    }

    private val idvNav = object : IdvNav {
        override fun createZpoFlowIntent(
            context: Context,
            continueWithDeeplink: String?,
            idpToken: String?,
            startDestination: ComponentRoute
        ) = Intent("idv")

        override fun createDeeplinkIntent(context: Context, uri: Uri) = Intent("deeplink")
    }

    /**
     * Builds a new navigator on each call. Every navigator shares the two builders and differs
     * only in the switch.
     */
    private fun nav(idvEnabled: Boolean) =
        WelcomeNavigationImpl(appContext, FakeSwitch(idvEnabled), zpoNav, idvNav)

    @Test
    fun idvLauncherSwitchChoosesTheIdvFlowOverZeroProductOrigination() {
        assertEquals("idv", nav(idvEnabled = true).createWelcomeIntent(null, false).action)
        assertEquals("zpo", nav(idvEnabled = false).createWelcomeIntent(null, false).action)
    }

    @Test
    fun clearingTheTaskStartsANewTaskAndOtherwiseLeavesTheFlows() {
        val cleared = nav(idvEnabled = false).createWelcomeIntent(appContext, shouldClearTask = true)
        // The assertion compares the whole flags value, not just the two bits, so it also proves
        // that no other flag was set on the cleared intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, cleared.flags)
        // With the clear-task argument left at its default, the identity-check intent carries no
        // flags at all.
        assertEquals(0, nav(idvEnabled = true).createWelcomeIntent(appContext).flags)
    }
}
