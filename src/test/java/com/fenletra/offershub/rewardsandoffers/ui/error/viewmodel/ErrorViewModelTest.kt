/*
 * Checks that the error page view model starts in Loaded, and that an OK tap emits ClosePage and
 * tracks one interaction against the page name from saved state. Analytics is a proxy that keeps
 * every trackInteractionV2 payload. runBlocking lets events.first() suspend until the close event
 * arrives.
 */
package com.fenletra.offershub.rewardsandoffers.ui.error.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersMapper
import com.fenletra.offershub.rewardsandoffers.ui.error.contract.ErrorContract
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rewards and offers error page: OK closes the page and reports the tap on the page it was
 * opened for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorViewModelTest {

    /**
     * Filled by the analytics proxy in call order.
     */
    private val interactions = mutableListOf<TrackInteractionV2Dto>()

    /**
     * Only trackInteractionV2 is recorded, and its first argument is cast to the payload type.
     */
    private val analytics = Proxy.newProxyInstance(
        Analytics::class.java.classLoader, arrayOf(Analytics::class.java)
    ) { _, m, args ->
        if (m.name == "trackInteractionV2") interactions += args[0] as TrackInteractionV2Dto
        // Every Analytics call returns null, whether it was recorded or not.
        null
    } as Analytics

    /**
     * Every switch method answers false.
     */
    private val switch = Proxy.newProxyInstance(
        RewardsAndOffersSwitch::class.java.classLoader, arrayOf(RewardsAndOffersSwitch::class.java)
    ) { _, _, _ -> false } as RewardsAndOffersSwitch

    @Test
    fun okClosesThePageAndTracksTheTapOnItsPage() = runBlocking {
        // PAGE_NAME in saved state is the page the tap must be tracked against.
        val viewModel = ErrorViewModel(
            SavedStateHandle(mapOf(ErrorViewModel.PAGE_NAME to "offer-details-error")),
            RewardsAndOffersAnalytics(analytics, OffersMapper(switch))
        )
        // Read before any intention, so this is the initial state.
        assertEquals(ErrorContract.UiState.Loaded, viewModel.viewState.value)

        // This one call must produce both the close event and the analytics call.
        viewModel.onIntention(ErrorContract.UserIntention.OkClick)

        // Suspends until the first event arrives, so the test waits if ClosePage has not been sent
        // yet.
        assertEquals(ErrorContract.ViewModelEvent.ClosePage, viewModel.events.first())
        // single() also fails if more or fewer than one interaction was tracked.
        assertEquals("offer-details-error", interactions.single().page)
    }
}
