/*
 * Tests turning profile switching deep links into intents, with the uplift flag held off. The
 * setup flow link yields an intent for the navigation host activity, flagged as a new task, whose
 * NavigationParameters arguments carry the setup flag. Any other path yields null.
 */
package com.fenletra.profileswitching.ui.onboarding.navigation

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.profileswitching.ui.flag.BusinessProfileLumenUpliftFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BusinessProfileNavImplTest {

    /**
     * Answers false both directly and as a flow.
     */
    private object LegacyFlow : BusinessProfileLumenUpliftFlag {
        override fun variation() = false
        override suspend fun variationFlow(): Flow<Boolean> = flowOf(false)
    }

    /**
     * Built on the application context rather than on an activity.
     */
    private val nav = BusinessProfileNavImpl(RuntimeEnvironment.getApplication(), LegacyFlow)

    @Test
    fun setupFlowDeepLinkOpensModifyAccountsInANewTaskWithTheSetupFlag() {
        // The result is nullable; this path is known, so an intent is expected.
        val intent = nav.createProfileSwitchingIntent(
            Uri.parse("cba.fenletra.phone://profileswitching/businessprofilesetupflow"),
        )!!

        assertEquals(NavigationHostActivity::class.java.name, intent.component?.className)
        // Started from the application context, so the intent must open a new task.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val extras = intent.extras!!
        // The test does not rely on the extra's key: it scans every extra for the single
        // NavigationParameters value, and single fails if there is none or more than one.
        val parameters = extras.keySet().mapNotNull { extras.get(it) }
            .filterIsInstance<NavigationParameters>().single()
        // The parameters must carry arguments, and the setup flag among them must be true.
        assertTrue(parameters.args!!.getBoolean(IS_BUSINESS_PROFILE_SETUP_FLOW))
    }

    @Test
    fun unknownDeepLinkGivesNoIntent() {
        // An unknown path under the same host gives null, not a default intent.
        assertNull(nav.createProfileSwitchingIntent(Uri.parse("cba.fenletra.phone://profileswitching/other")))
    }
}
