/*
 * Checks the screen-sharing intent. It must open the Compose navigation host and carry exactly one
 * navigation parameter pointing to the screen-share protect graph.
 */
package com.fenletra.screenshareprotect.ui.navigation

import android.app.Application
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenShareProtectInboundImplTest {

    @Test
    fun screenSharingIntentOpensTheComposeHostOnTheScreenShareProtectGraph() {
        val intent = ScreenShareProtectInboundImpl(RuntimeEnvironment.getApplication()).createScreenSharingIntent()

        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
        val extras = intent.extras!!
        // Scans every extra for the navigation parameters instead of reading a known key. single
        // fails if there are none or more than one.
        val navigation = extras.keySet().mapNotNull { extras.get(it) }
            .filterIsInstance<ComposeNavigationHostActivity.TypeSafeNavigationParameters>().single()
        assertTrue(navigation.typeSafeComponentNavigation is ScreenShareProtectNavigation)
    }
}
