/*
 * Drives a paged scenario flow. On creation it loads the scenario list once in a coroutine, keeps
 * it together with a current page index, and publishes a ShowScenarioDetails state for the page at
 * that index. Next and back events move the index by one and republish the state with first and
 * last page flags, while the tracking events only forward to analytics. A missing list, or an
 * exception while loading, goes to genericError, which shows LoadingError and records an error
 * page load.
 */
package com.fenletra.investingsimulator.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.investingsimulator.business.InvestingSimulatorModel
import com.fenletra.investingsimulator.business.model.InvestingSimulatorScenarioContent
import com.fenletra.investingsimulator.ui.analytics.InvestingSimulatorAnalytics
import com.fenletra.investingsimulator.ui.contract.InvestingSimulatorScenarioContract.ScenarioPageUIEvent
import com.fenletra.investingsimulator.ui.contract.InvestingSimulatorScenarioContract.ScenarioViewState
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class InvestingSimulatorScenarioViewModel @Inject constructor(
    private val investingSimulatorModel: InvestingSimulatorModel,
    private val analytics: InvestingSimulatorAnalytics,
) : BaseStateViewModel<ScenarioViewState, ScenarioPageUIEvent>(ScenarioViewState.Loading) {

    /**
     * Null until loadContent stores the model's result; both navigation events check it and call
     * genericError while it is still null.
     */
    private var investingSimulatorScenarios: List<InvestingSimulatorScenarioContent>? = null

    // start at page 0 always.
    private var scenarioIndex = 0

    override fun onUiEvent(uiEvent: ScenarioPageUIEvent) {

        when (uiEvent) {
            // The continue action is tracked with the page being left, before the index moves. For
            // example, with three scenarios at index 1, analytics gets page 1's name, the index
            // becomes 2, and the page is shown with isLast true because 2 == 3 - 1.
            ScenarioPageUIEvent.ShowNextScenario -> {
                investingSimulatorScenarios?.let {
                    analytics.trackScenarioContinueAction(it[scenarioIndex].analyticsPageName)
                    // when the next button is pressed, a new page will always be shown.
                    scenarioIndex += 1
                    // next page content will contain the current page index.
                    val currentScenarioPageContent = it[scenarioIndex]
                    // when the index is the final page index then its the final page.
                    val isLast = (scenarioIndex == (it.size - 1))
                    showScenarioViewState(currentScenarioPageContent, isLast)
                } ?: genericError()
            }

            ScenarioPageUIEvent.ScenarioBackButtonClicked -> {
                // The index is decremented before the list is read, so the page shown is the
                // previous one, and isFirstPage becomes true once the index is back at 0. This
                // branch updates the state directly and records no page-load event.
                scenarioIndex -= 1
                investingSimulatorScenarios?.let { scenarios ->
                    updateViewState {
                        ScenarioViewState.ShowScenarioDetails(
                            scenario = scenarios[scenarioIndex],
                            isLastPage = (scenarioIndex == (scenarios.size - 1)),
                            isFirstPage = (scenarioIndex == 0)
                        )
                    }
                } ?: genericError()
            }

            is ScenarioPageUIEvent.TrackDoneInteraction -> {
                analytics.trackScenarioDoneAction(uiEvent.pageName)
            }

            ScenarioPageUIEvent.TrackErrorOkInteraction -> {
                analytics.trackErrorOkAction()
            }
        }
    }

    /**
     * Shared error path for a null list and for exceptions caught by genericExceptionHandler; it
     * sets LoadingError first, then tracks the error page load.
     */
    internal fun genericError() {
        updateViewState { ScenarioViewState.LoadingError }
        analytics.trackErrorPageLoad()
    }

    /**
     * Attached to the load coroutine, so an exception from getInvestingSimulatorScenariosList is
     * logged with Timber and turned into the error state instead of propagating.
     */
    private val genericExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
            genericError()
        }
    }

    /**
     * Loading starts when the view model is created, so the state leaves Loading without any UI
     * event.
     */
    init {
        loadContent()
    }

    /**
     * Starts at scenarioIndex 0, so the first page always shows with isFirstPage
     * true.
     */
    private fun loadContent() {
        viewModelScope.launch(genericExceptionHandler) {
            investingSimulatorScenarios = investingSimulatorModel.getInvestingSimulatorScenariosList()

            // A null list from the model is shown as an error; on the first load isLastPage is
            // true only when the list holds exactly one scenario.
            investingSimulatorScenarios?.let {
                val currentScenarioPageContent = it[scenarioIndex]
                showScenarioViewState(
                    pageContent = currentScenarioPageContent,
                    isLastPage = (scenarioIndex == (it.size - 1))
                )
            } ?: genericError()
        }
    }

    /**
     * Each page shown through here also records a page load under its analytics name. isFirstPage
     * is read from scenarioIndex rather than passed in, so callers must move the index before
     * calling.
     */
    private fun showScenarioViewState(
        pageContent: InvestingSimulatorScenarioContent,
        isLastPage: Boolean
    ) {
        updateViewState {
            ScenarioViewState.ShowScenarioDetails(
                scenario = pageContent,
                isLastPage = isLastPage,
                isFirstPage = (scenarioIndex == 0)
            )
        }
        analytics.trackScenarioPageLoad(pageContent.analyticsPageName)
    }
}
