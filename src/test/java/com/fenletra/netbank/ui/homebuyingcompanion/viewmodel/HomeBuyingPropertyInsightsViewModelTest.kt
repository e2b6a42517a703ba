/*
 * Drives HomeBuyingPropertyInsightsViewModel through UiEvents under Robolectric. Its
 * PropertyInsightsModel object records every query passed to getProperties and then either returns
 * one fixed match list or throws. Analytics and the feature flag are reflection proxies. Each test
 * sends one event, advances the main looper's clock, then checks the recorded queries and the view
 * state's matchedAddressesContent.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import android.os.Looper
import com.fenletra.netbank.business.homebuyingcompanion.data.PropertyInsightsModel
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.MatchedAddressesContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyDataContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.flag.HomeHubPropertyInsightsV2Flag
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingPropertyInsightsView.UiEvent
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The type-ahead property search: short queries clear, longer ones search, failures clear. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeBuyingPropertyInsightsViewModelTest {

    private val found = MatchedAddressesContent(listOf(ResultContent("1 George St", "A1", "2000", "NSW", "Sydney")), 7)
    /**
     * Every query that reached getProperties, in order; an empty list shows no search ran.
     */
    private val queries = mutableListOf<String>()

    /**
     * Implements interface T so that every method returns answer(method name), whatever its
     * arguments.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private fun viewModel(fail: Boolean = false): HomeBuyingPropertyInsightsViewModel {
        val model = object : PropertyInsightsModel {
            override suspend fun getProperties(query: String): MatchedAddressesContent {
                queries += query
                if (fail) throw IllegalStateException("lookup failed")
                return found
            }
            override suspend fun getRecentPropertySearches(): List<ResultContent> = emptyList()
            override suspend fun saveRecentPropertySearch(recentSearch: ResultContent) = Unit
            override suspend fun getPropertyData(addressId: String): PropertyDataContent = error("not used")
            override suspend fun deleteRecentPropertySearchEntry(addressId: String): List<ResultContent> = emptyList()
        }
        val analytics = proxy<HomeBuyingAnalytics> { null }
        // Only variation gets an answer, false; every other flag method returns null.
        val flag = proxy<HomeHubPropertyInsightsV2Flag> { if (it == "variation") false else null }
        return HomeBuyingPropertyInsightsViewModel(model, analytics, flag)
    }

    /**
     * Runs the main-thread tasks that fall due within ms of virtual time, so the test needs no
     * real waiting.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun shortQueryClearsResultsWithoutSearching() {
        val vm = viewModel()
        // Three characters: no model call is expected, and the matches become an empty, zero-count
        // list rather than null.
        vm.onUiEvent(UiEvent.QueryProperty("abc"))
        idle(500)
        assertEquals(emptyList<String>(), queries)
        assertEquals(MatchedAddressesContent(emptyList(), 0), vm.viewState.value.matchedAddressesContent)
    }

    @Test
    fun longQuerySearchesAndShowsMatches() {
        val vm = viewModel()
        // Eight characters: after 500 ms the model has been asked once with the query as typed,
        // and its result is shown unchanged.
        vm.onUiEvent(UiEvent.QueryProperty("1 George"))
        idle(500)
        assertEquals(listOf("1 George"), queries)
        assertEquals(found, vm.viewState.value.matchedAddressesContent)
    }

    @Test
    fun failedSearchClearsMatches() {
        val vm = viewModel(fail = true)
        // SearchProperty rather than QueryProperty. The model throws, and the matches end up null,
        // not the empty list the short-query case shows.
        vm.onUiEvent(UiEvent.SearchProperty("1 George"))
        idle(100)
        assertEquals(listOf("1 George"), queries)
        assertNull(vm.viewState.value.matchedAddressesContent)
    }
}
