/*
 * Drives the state search view model with UI events and reads its view state after each one. The
 * model dependency is a proxy: getStates returns the mutable states field,
 * getCommonErrorsAemContent returns null, and anything else throws. A test changes what the fetch
 * returns by reassigning states before sending. Each send then lets the main looper run 200 ms of
 * virtual time before the assertions read the state.
 */
package com.fenletra.overseaspayments.ui.bankdetails.viewmodel

import android.app.Application
import android.os.Looper
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.business.model.State
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchStateError
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchStateViewEvent
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The overseas bank's state picker: states fetched per country, filtered by the typed name after a short pause. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchStatesViewModelTest {

    private val nsw = State("NSW", "New South Wales")
    private val vic = State("VIC", "Victoria")
    /**
     * Nullable, so a test can make getStates return null, which is the no-states case.
     */
    private var states: List<State>? = listOf(nsw, vic)
    private val model = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OverseasPaymentsModel::class.java)) { _, m, _ ->
        when (m.name) {
            "getStates" -> states
            "getCommonErrorsAemContent" -> null
            else -> throw UnsupportedOperationException(m.name)
        }
    } as OverseasPaymentsModel
    /**
     * Built once per test instance, against the Robolectric application and the proxy model.
     */
    private val viewModel = SearchStatesViewModel(RuntimeEnvironment.getApplication(), model)

    private fun send(event: SearchStateViewEvent) {
        viewModel.onUiEvent(event)
        // Advances Robolectric's paused main looper by 200 ms of virtual time. Work posted or
        // delayed by up to that much runs before the next event or assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    @Test
    fun `a country without states shows the generic error`() {
        // With a null state list, the view model must stop loading and set GenericError.
        states = null
        send(SearchStateViewEvent.FetchStates("AU"))
        assertEquals(SearchStateError.GenericError, viewModel.viewState.value.error)
        assertFalse(viewModel.viewState.value.isLoading)
    }

    @Test
    fun `typing filters the states by name ignoring case`() {
        send(SearchStateViewEvent.FetchStates("AU"))
        // The lower-case "south" matches "New South Wales" but not "Victoria", so the match
        // ignores case and finds text inside the name.
        send(SearchStateViewEvent.SearchStateInputUpdate("south"))
        assertEquals(listOf(nsw), viewModel.viewState.value.searchStateResults)
    }

    @Test
    fun `a name typed before the fetch filters the fetched states`() {
        // The query is kept in the state and applied when the states arrive, so the order of the
        // two events does not change the result.
        send(SearchStateViewEvent.SearchStateInputUpdate("south"))
        send(SearchStateViewEvent.FetchStates("AU"))
        assertEquals(listOf(nsw), viewModel.viewState.value.searchStateResults)
    }

    @Test
    fun `a name nothing matches shows no results`() {
        send(SearchStateViewEvent.FetchStates("AU"))
        send(SearchStateViewEvent.SearchStateInputUpdate("Texas"))
        // When nothing matches, the state carries NoResultError as its error.
        assertEquals(SearchStateError.NoResultError, viewModel.viewState.value.error)
    }

    @Test
    fun `a fetch without a query lists every state`() {
        send(SearchStateViewEvent.FetchStates("AU"))
        // With no query typed, both states come back in the order the model returned them, and the
        // error is null.
        assertEquals(listOf(nsw, vic), viewModel.viewState.value.searchStateResults)
        assertEquals(null, viewModel.viewState.value.error)
    }
}
