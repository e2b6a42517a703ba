/*
 * Drives the scenario view model through forward and back page events and checks both the view
 * state and the analytics calls it makes. Both dependencies are built with
 * java.lang.reflect.Proxy: the model answers only the scenario list call, and the analytics
 * interface records the name of every method called on it.
 */
package com.fenletra.investingsimulator.ui.viewmodel

import com.fenletra.investingsimulator.business.InvestingSimulatorModel
import com.fenletra.investingsimulator.business.model.InvestingSimulatorScenarioContent
import com.fenletra.investingsimulator.ui.analytics.InvestingSimulatorAnalytics
import com.fenletra.investingsimulator.ui.contract.InvestingSimulatorScenarioContract.ScenarioPageUIEvent
import com.fenletra.investingsimulator.ui.contract.InvestingSimulatorScenarioContract.ScenarioViewState
import com.fenletra.netbank.analytics.Analytics
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvestingSimulatorScenarioViewModelTest {

    /**
     * JUnit creates a new test class instance for each test, so this list starts empty in every
     * test.
     */
    private val sentCalls = mutableListOf<String>()

    private fun scenario(page: String) = InvestingSimulatorScenarioContent(
        scenario = page, title = "t", year = "2008", description = "d", graphTitle = "g", graphSubTitle = "s",
        fundsList = emptyList(), graphDescription = "gd", footerHeading = "f", footerDescription = "fd",
        buttonContinue = "Continue", graphImageUrlDarkMode = "dark", graphImageUrlLightMode = "light",
        analyticsPageName = page,
    )

    /**
     * There are three pages, so index 0 is the first page and index 2 is the last.
     */
    private val scenarios = listOf(scenario("gfc"), scenario("covid"), scenario("boom"))

    /**
     * Any model call other than the scenario list throws, so the test fails if the view model asks
     * the model for anything else.
     */
    private val model = Proxy.newProxyInstance(
        InvestingSimulatorModel::class.java.classLoader, arrayOf(InvestingSimulatorModel::class.java),
    ) { _, method, _ ->
        if (method.name != "getInvestingSimulatorScenariosList") throw UnsupportedOperationException(method.name)
        scenarios
    } as InvestingSimulatorModel

    /**
     * The analytics wrapper is the real class; only the Analytics interface beneath it is faked,
     * and that fake returns null for each call.
     */
    private val analytics = InvestingSimulatorAnalytics(
        Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, method, _ ->
            sentCalls += method.name
            null
        } as Analytics,
    )

    /**
     * Fails with a ClassCastException if the state is anything other than the details state.
     */
    private fun details(vm: InvestingSimulatorScenarioViewModel) =
        vm.viewState.value as ScenarioViewState.ShowScenarioDetails

    @Test
    fun `pages advance to the last one and step back, flagging the first and last pages`() {
        val vm = InvestingSimulatorScenarioViewModel(model, analytics)
        // The first page is already shown once the view model is built, before any event; this
        // initial load is one of the three page calls counted at the end.
        assertEquals(ScenarioViewState.ShowScenarioDetails(scenarios[0], isLastPage = false, isFirstPage = true), details(vm))

        vm.onUiEvent(ScenarioPageUIEvent.ShowNextScenario)
        assertEquals(ScenarioViewState.ShowScenarioDetails(scenarios[1], isLastPage = false, isFirstPage = false), details(vm))

        vm.onUiEvent(ScenarioPageUIEvent.ShowNextScenario)
        assertEquals(ScenarioViewState.ShowScenarioDetails(scenarios[2], isLastPage = true, isFirstPage = false), details(vm))

        vm.onUiEvent(ScenarioPageUIEvent.ScenarioBackButtonClicked)
        assertEquals(ScenarioViewState.ShowScenarioDetails(scenarios[1], isLastPage = false, isFirstPage = false), details(vm))

        vm.onUiEvent(ScenarioPageUIEvent.ScenarioBackButtonClicked)
        // Stepping back from page 1 returns to page 0 and sets isFirstPage again.
        assertEquals(ScenarioViewState.ShowScenarioDetails(scenarios[0], isLastPage = false, isFirstPage = true), details(vm))
        // three forward page loads (the back path sends none) and two continue interactions
        assertEquals(3, sentCalls.count { it == "trackPageV2" })
        assertEquals(2, sentCalls.count { it == "trackInteractionV2" })
    }
}
