/*
 * Checks the intents built by BusinessCashFlowNavImpl with the uplift flag always answering false.
 * The settings test reads the NavigationParameters parcelable from the "NavParameters" extra and
 * decodes its args bundle with the Safe Args class. It then inflates the named navigation graph
 * inside a real Robolectric activity and looks up the start destination by id. Inflation needs a
 * NavigatorProvider that holds both a graph navigator and a fragment navigator, because the
 * graph's fragment destinations can only be built by a FragmentNavigator.
 */
package com.fenletra.businesscashflow.ui.navigation

import android.app.Application
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.flag.BusinessCashFlowUpliftFlag
import com.fenletra.businesscashflow.ui.settings.view.SettingsFragment
import com.fenletra.businesscashflow.ui.settings.view.SettingsFragmentArgs
import com.fenletra.businesscashflow.ui.summary.view.BusinessCashFlowSummaryActivity
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * With the uplift off, the business cash flow intents open the summary activity and the legacy
 * graph; the settings intent starts that graph on the settings screen with the dashboard flag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BusinessCashFlowNavImplTest {

    /**
     * Both the one-off read and the flow answer false, so every branch in the navigation class
     * sees the uplift off.
     */
    private val upliftOff = object : BusinessCashFlowUpliftFlag {
        override fun variation() = false
        override suspend fun variationFlow() = flowOf(false)
    }

    private val navigation = BusinessCashFlowNavImpl(RuntimeEnvironment.getApplication(), upliftOff)

    @Test
    fun summaryIntentOpensTheSummaryActivity() {
        val intent = navigation.createSummaryIntent()

        assertEquals(BusinessCashFlowSummaryActivity::class.java.name, intent.component?.className)
    }

    @Test
    fun settingsIntentStartsTheGraphOnTheSettingsScreen() {
        val intent = navigation.createSettingsIntent(navigatedFromDashboardWidget = true)
        assertEquals(NavigationHostActivity::class.java.name, intent.component?.className)
        // The `!!` makes the test fail with a NullPointerException if the extra or its args bundle
        // is missing.
        val parameters = IntentCompat.getParcelableExtra(intent, "NavParameters", NavigationParameters::class.java)!!
        assertTrue(SettingsFragmentArgs.fromBundle(parameters.args!!).extraFromDashboard)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navigators = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            // android.R.id.content only serves as the container id the FragmentNavigator needs.
            // Nothing is navigated, so no fragment is ever placed there.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        }
        val graph = NavInflater(activity, navigators).inflate(parameters.navGraph)
        assertEquals(R.navigation.business_cash_flow_nav_graph, parameters.navGraph)
        // The cast fails if the start destination is not a fragment destination, for example a
        // nested graph.
        val start = graph.findNode(parameters.startDest) as FragmentNavigator.Destination
        assertEquals(SettingsFragment::class.java.name, start.className)
    }
}
