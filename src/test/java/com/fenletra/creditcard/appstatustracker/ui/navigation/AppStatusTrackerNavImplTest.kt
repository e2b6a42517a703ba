/*
 * Checks the intent that AppStatusTrackerNavImpl builds from a status tracker deep link. It
 * targets ComposeNavigationHostActivity, its navigation parameters start at
 * StatusTrackRoute.ApplicationStatus, and its configuration parameters use the base slide-in-up
 * enter animation.
 */
package com.fenletra.creditcard.appstatustracker.ui.navigation

import android.app.Application
import android.net.Uri
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.base.R as BaseResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The application status link opens the status tracker in the compose host, sliding up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStatusTrackerNavImplTest {

    @Test
    fun statusLinkOpensTheStatusTrackerSlidingUp() {
        val intent = AppStatusTrackerNavImpl(RuntimeEnvironment.getApplication())
            .createAppStatusTrackerNavIntent(Uri.parse("netbank://appstatustracker?applicationid=A-1"))

        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
        // Extras are read under these literal key names, so this test ties the host activity's
        // extra keys to these exact strings.
        val navigation = intent.getSerializableExtra("NavigationParameters")
            as ComposeNavigationHostActivity.NavigationParameters
        // The link carries an application id, but only the start destination is asserted here, not
        // how the id is passed on.
        assertEquals(StatusTrackRoute.ApplicationStatus, navigation.componentNavigation.startDestination())
        val configuration = intent.getSerializableExtra("ConfigurationParameters")
            as ComposeNavigationHostActivity.ConfigurationParameters
        assertEquals(BaseResources.anim.slide_in_up, configuration.animationConfiguration.enterAnim)
    }
}
