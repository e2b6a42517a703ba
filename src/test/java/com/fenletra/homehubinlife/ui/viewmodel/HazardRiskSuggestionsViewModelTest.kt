/*
 * Builds HazardRiskSuggestionsViewModel from a SavedStateHandle that holds a RiskRatingContent
 * under the hazardRiskRatingContent key, plus an analytics proxy that records calls as strings.
 * Each entry is the method name and its third argument. trackHomeBuyingInteraction also adds its
 * fourth argument, so the expected lists show both the tracked name and the clicked link. The
 * tests show that construction alone tracks the page, that a link click tracks an interaction, and
 * that missing content suppresses both.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.homehubinlife.business.model.HazardRiskType
import com.fenletra.homehubinlife.business.model.RiskRating
import com.fenletra.homehubinlife.business.model.RiskRatingContent
import com.fenletra.homehubinlife.business.model.RiskRatingDetails
import com.fenletra.homehubinlife.business.model.RiskSupportInfo
import com.fenletra.homehubinlife.business.model.SupportInfoCTA
import com.fenletra.homehubinlife.business.model.UnavailableRiskRatingDetails
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskSuggestionsView.UiEvent
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskSuggestionsView.UiState
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Hazard risk suggestions load from saved content; page and link events name the risk type and whether it was rated. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HazardRiskSuggestionsViewModelTest {

    /**
     * Filled by the analytics proxy in call order; it is new for each test.
     */
    private val events = mutableListOf<String>()
    /**
     * args is assumed non-null and index 2 is read for every method, index 3 only for
     * trackHomeBuyingInteraction. Every call answers null.
     */
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeHubInLifeAnalytics::class.java)) { _, m, args ->
        events += m.name + ":" + args!![2] + (if (m.name == "trackHomeBuyingInteraction") ":" + args[3] else ""); null
    } as HomeHubInLifeAnalytics

    /**
     * Only the rating varies and the type is always BUSHFIRE, so all expected tracked names begin
     * with bushfire-risk.
     */
    private fun content(rating: RiskRating) = RiskRatingContent(
        HazardRiskType.BUSHFIRE, rating, "Bushfire", "bushfire", "Low",
        RiskRatingDetails("d", RiskSupportInfo("s", SupportInfoCTA("faq", "FAQ", "https://x")), emptyList(), "t"),
        UnavailableRiskRatingDetails("u", "ud")
    )

    /**
     * Passing null still stores the key, with a null value.
     */
    private fun viewModel(saved: RiskRatingContent?) =
        HazardRiskSuggestionsViewModel(SavedStateHandle(mapOf("hazardRiskRatingContent" to saved)), analytics)

    @Test
    fun `rated content loads and its page and links are reported as available`() {
        val vm = viewModel(content(RiskRating.MEDIUM))
        vm.onUiEvent(UiEvent.OnLinkClicked("read-more"))
        assertEquals(UiState.Loaded(content(RiskRating.MEDIUM)), vm.viewState.value)
        // The page event comes first because it is tracked at construction, before the click.
        // MEDIUM counts as rated and gives the -available suffix.
        assertEquals(listOf("trackHomeBuyingPage:bushfire-risk-available", "trackHomeBuyingInteraction:bushfire-risk-available:read-more"), events)
    }

    @Test
    fun `an unavailable rating is reported as not available`() {
        // Construction alone tracks the page; UNAVAILABLE gives the -not-available suffix.
        viewModel(content(RiskRating.UNAVAILABLE))
        assertEquals(listOf("trackHomeBuyingPage:bushfire-risk-not-available"), events)
    }

    @Test
    fun `without saved content the screen stays loading and reports nothing, clicks included`() {
        val vm = viewModel(null)
        vm.onUiEvent(UiEvent.OnLinkClicked("read-more"))
        // Without content the state never leaves Loading, and the click records no interaction
        // either.
        assertEquals(UiState.Loading, vm.viewState.value)
        assertEquals(emptyList<String>(), events)
    }
}
