/*
 * Builds HomeBuyingSummaryViewModel with a real AppointmentTileMapper and a real
 * HomeBuyingSummaryAnalytics, and reflection proxies for every other dependency. It then sends one
 * NavigateToUrl intention. The analytics proxy records the fourth argument of each
 * trackHomeBuyingInteraction call, so the test can check both the emitted NavigateToDeepLink event
 * and the key that reached analytics.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingSummaryAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent.NavigateToDeepLink
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.TileActionType
import com.fenletra.netbank.ui.homebuyingcompanion.view.utils.AppointmentTileMapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tile's link: the summary opens the link and logs the tile's interaction key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeBuyingSummaryViewModelTest {

    private val interactions = mutableListOf<Any?>()

    /**
     * The answer also receives the call's arguments, which reflection passes as null for methods
     * without parameters.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    @Test
    fun calculatorTileOpensItsLinkAndLogsItsKey() {
        val analytics = proxy<HomeBuyingAnalytics> { name, args ->
            if (name == "trackHomeBuyingInteraction") interactions += args?.get(3)
            null
        }
        // Proxies that return null for every call fill the remaining constructor slots. The last
        // two answer variation with false.
        val vm = HomeBuyingSummaryViewModel(
            SavedStateHandle(),
            proxy { _, _ -> null },
            proxy { _, _ -> null },
            proxy { _, _ -> null },
            proxy { _, _ -> null },
            proxy { _, _ -> null },
            AppointmentTileMapper(),
            proxy { _, _ -> null },
            HomeBuyingSummaryAnalytics(analytics),
            proxy { _, _ -> null },
            proxy { name, _ -> if (name == "variation") false else null },
            proxy { name, _ -> if (name == "variation") false else null }
        )

        vm.onIntention(NavigateToUrl("https://example.com/calculator", "calc-key", TileActionType.Calculator))

        // first() suspends until events emits, so runBlocking waits for the deep-link event; it
        // must carry the URL unchanged.
        assertEquals(NavigateToDeepLink("https://example.com/calculator"), runBlocking { vm.events.first() })
        assertEquals(listOf<Any?>("calc-key"), interactions)
    }
}
