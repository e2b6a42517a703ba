/*
 * Checks the Intent that BusinessInsightsNavImpl builds from a deep link URI. The Intent targets
 * NavigationHostActivity and carries NavigationParameters under the NavParameters extra. Its
 * arguments hold the tab index and, for the hub path, a hub flag.
 */
package com.fenletra.businessinsights.ui.insights.navigation

import android.app.Application
import android.net.Uri
import androidx.core.content.IntentCompat
import com.fenletra.businessinsights.ui.R
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The business insights deep link opens the insights graph in the navigation host, on the tab the
 * link asks for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BusinessInsightsNavImplTest {

    /**
     * Builds the intent for a URI, checks that it opens NavigationHostActivity and returns its
     * parameters; IntentCompat reads the parcelable the same way on old and new API levels.
     */
    private fun parametersOf(uri: String): NavigationParameters {
        val intent = BusinessInsightsNavImpl(RuntimeEnvironment.getApplication())
            .createBusinessInsightIntent(Uri.parse(uri))
        assertEquals(NavigationHostActivity::class.java.name, intent.component?.className)
        return IntentCompat.getParcelableExtra(intent, "NavParameters", NavigationParameters::class.java)!!
    }

    @Test
    fun hubLinkOpensTheRequestedTabOfTheInsightsGraph() {
        val parameters = parametersOf("netbank://businessinsights/hub?tab=2&entryPoint=dashboard")

        // The insights graph opens without a toolbar.
        assertEquals(R.navigation.business_insights_nav_graph, parameters.navGraph)
        assertEquals(Theme.NO_TOOLBAR, parameters.theme)
        // tab=2 from the hub link is stored as the int 2.
        assertEquals(2, parameters.args!!.getInt(BUSINESS_INSIGHTS_TAB))
        // The hub link is marked as such in the arguments.
        assertTrue(parameters.args!!.getBoolean(BUSINESS_INSIGHTS_IS_HUB_DEEPLINK))
    }

    @Test
    fun detailsLinkOpensTheSecondTab() {
        val parameters = parametersOf("netbank://businessinsights/demographicdetails?tab=0")

        // Although the link says tab=0, the demographic details path opens tab index 1.
        assertEquals(1, parameters.args!!.getInt(BUSINESS_INSIGHTS_TAB))
    }
}
