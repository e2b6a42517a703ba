/*
 * Builds the real NavigationRouteMapper by reflection, with a proxy for each constructor
 * parameter, and maps VIEW intents that carry fenletra links. The proxies return fixed Intent
 * objects chosen by method name and record the URIs passed to the travel form. Each case checks by
 * identity which prepared intent comes back, and the dashboard intent is the fallback whenever no
 * handler gives one.
 */
package com.fenletra.netbank.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationRouteMapperTest {

    /**
     * These are distinct instances compared with assertSame, so a copied or newly built intent
     * would fail even if it were equal.
     */
    private val dashboardIntent = Intent("dashboard")
    private val travelFormIntent = Intent("travelform")
    private val questionnaireIntent = Intent("questionnaire")
    private val portfolioIntent = Intent("portfolio")
    /**
     * JUnit makes a new test instance per test, so this list only holds calls from the current
     * test.
     */
    private val receivedUris = mutableListOf<Uri?>()

    /** Every navigator is a fake that answers only the calls these cases route to. */
    private fun fake(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "createDashboardIntent" -> dashboardIntent
            "createTravelFormNavIntent" -> travelFormIntent.also { receivedUris += args[0] as Uri? }
            "createDeeplinkIntent" -> if (type.simpleName == "InvestmentQuestionnaireInbound") questionnaireIntent else null
            "createEverydayInvestingPortfolioIntent" -> portfolioIntent
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> type.simpleName
            else -> null
        }
    }

    /**
     * single() requires exactly one public constructor, and every parameter type must be an
     * interface so that Proxy can fake it.
     */
    private val mapper: NavigationRouteMapper = NavigationRouteMapper::class.java.constructors.single().let { ctor ->
        ctor.newInstance(*ctor.parameterTypes.map { fake(it) }.toTypedArray()) as NavigationRouteMapper
    }

    /**
     * The activity is created but not started, and it is only used as the context for the mapping.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()

    private fun map(link: String) = mapper.mapDeeplinkToIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)), activity)

    @Test
    fun travelFormHostOpensRegisterTripWithTheLink() {
        assertSame(travelFormIntent, map("fenletra://travelform/start?country=NZ"))
        // The travel form handler receives the whole link, path and query included, and is called
        // exactly once.
        assertEquals(listOf(Uri.parse("fenletra://travelform/start?country=NZ")), receivedUris)
    }

    @Test
    fun unknownHostFallsBackToDashboard() {
        assertSame(dashboardIntent, map("fenletra://nosuchscreen"))
    }

    @Test
    fun handlerWithoutIntentFallsBackToDashboard() {
        // The cards navigator gives no intent for this link.
        assertSame(dashboardIntent, map("fenletra://cards/activate"))
    }

    @Test
    fun linkWithoutDataFallsBackToDashboard() {
        // An intent with no data has no link to route, so the mapper returns the dashboard.
        assertSame(dashboardIntent, mapper.mapDeeplinkToIntent(Intent(), activity))
    }

    @Test
    fun everydayInvestingRoutesByLastPathSegment() {
        // The fake's createDeeplinkIntent only returns an intent for the interface named
        // InvestmentQuestionnaireInbound, so this result proves the questionnaire handler was the
        // one chosen.
        assertSame(questionnaireIntent, map("fenletra://everydayinvesting/questionnaire"))
        assertSame(portfolioIntent, map("fenletra://everydayinvesting/portfolio"))
        // A link with no path segment goes to the portfolio, the same as the portfolio segment.
        assertSame(portfolioIntent, map("fenletra://everydayinvesting"))
    }
}
