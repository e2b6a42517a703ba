/*
 * Checks that CardApplicationsNavImpl turns the card applications deep link into an intent for
 * ComposeNavigationHostActivity. Its navigation parameters must hold a CardApplicationsNavigation.
 * Its configuration must require authentication and use the base slide-in-up enter animation.
 */
package com.fenletra.creditcard.myapplications.ui.navigation

import android.app.Application
import android.net.Uri
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.base.R as BaseR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The card applications link opens the applications graph in the compose host, sliding up, behind the login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardApplicationsNavImplTest {

    @Test
    fun theLinkOpensTheApplicationsGraphBehindTheLogin() {
        val intent = CardApplicationsNavImpl(RuntimeEnvironment.getApplication())
            .createCardApplicationsNavIntent(Uri.parse("netbank://cardapplications"))

        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
        // Extras are found by type rather than by key, and each single() fails if its parameter
        // object is missing or appears more than once.
        val extras = intent.extras!!.keySet().map { intent.extras!!.get(it) }
        val navigation = extras.filterIsInstance<ComposeNavigationHostActivity.NavigationParameters>().single()
        val configuration = extras.filterIsInstance<ComposeNavigationHostActivity.ConfigurationParameters>().single()
        assertTrue(navigation.componentNavigation is CardApplicationsNavigation)
        // A false flag here would let the applications graph open without the login step that the
        // class comment describes.
        assertTrue(configuration.isActivityRequiresAuthentication)
        assertEquals(BaseR.anim.slide_in_up, configuration.animationConfiguration.enterAnim)
    }
}
