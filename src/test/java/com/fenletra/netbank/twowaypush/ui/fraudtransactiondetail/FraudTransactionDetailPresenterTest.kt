/*
 * Checks FraudTransactionDetailPresenter.onCreate: the map flag turns on only when the page
 * content has its map flag set and the activity has a location, and a non-null activity leads to
 * one setupView call on the view and one trackPage call on analytics. View and analytics are
 * dynamic proxies that log each called method name and return null.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransactiondetail

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.ActivityDetail
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.DetailEventInd
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudDetailPageViewObject
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.LocationInMap
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The fraud detail screen shows a map only when its content asks for one and the activity has a location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FraudTransactionDetailPresenterTest {

    private val viewCalls = mutableListOf<String>()
    private val tracked = mutableListOf<String>()
    /**
     * Each fake logs the name of every method called on it and answers null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Unit): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name); null } as T
    private val screen: FraudTransactionDetailView = fake { viewCalls += it } // held strongly: the presenter keeps its view weakly
    private val presenter = FraudTransactionDetailPresenter(fake<Analytics> { tracked += it }).apply { attachView(screen) }

    private val place = LocationInMap(151.2, -33.9, 12f)
    private fun detail(location: LocationInMap?) = ActivityDetail("c1", DetailEventInd.CP, "T1", locationInMap = location)
    /**
     * The third argument is the content's map flag.
     */
    private fun content(map: Boolean) = FraudDetailPageViewObject("Was this you?", "body", map, null, buttons = emptyList())

    @Test
    fun `content asking for a map and an activity with a location enable the map before the view is set up`() {
        presenter.onCreate(detail(place), content(map = true))
        assertTrue(presenter.isMapViewEnabled)
        assertEquals(listOf("setupView"), viewCalls)
        assertEquals(listOf("trackPage"), tracked)
    }

    @Test
    fun `no location, no map in the content or no content leave the map off`() {
        // Three onCreate calls on one presenter, each missing one condition in turn: no location,
        // no map flag, no content.
        presenter.onCreate(detail(null), content(map = true))
        assertFalse(presenter.isMapViewEnabled)
        presenter.onCreate(detail(place), content(map = false))
        assertFalse(presenter.isMapViewEnabled)
        presenter.onCreate(detail(place), null)
        assertFalse(presenter.isMapViewEnabled)
    }

    @Test
    fun `without an activity nothing is tracked or set up`() {
        presenter.onCreate(null, content(map = true))
        // Joining both logs shows in one assertion that neither the view nor analytics was called.
        assertEquals(emptyList<String>(), viewCalls + tracked)
    }
}
