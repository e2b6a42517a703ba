/*
 * Backs the welcome page. On creation it checks the investing simulator switch and either loads
 * the welcome content in a coroutine or goes straight to the error state. Loaded content is
 * published as ShowWelcomeView and tracked as a welcome page load, while loading failures are
 * logged and shown as LoadingError. UI events only record analytics actions.
 */
package com.fenletra.investingsimulator.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.investingsimulator.business.InvestingSimulatorModel
import com.fenletra.investingsimulator.business.model.InvestingSimulatorWelcomePageContent
import com.fenletra.investingsimulator.ui.analytics.InvestingSimulatorAnalytics
import com.fenletra.investingsimulator.ui.contract.InvestingSimulatorWelcomeContract.WelcomePageUIEvent
import com.fenletra.investingsimulator.ui.contract.InvestingSimulatorWelcomeContract.WelcomeViewState
import com.fenletra.investingsimulator.ui.switches.InvestingSimulatorSwitch
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * investingSimulatorSwitch is not kept as a property; it is read once in init, so later changes to
 * the switch do not affect this instance.
 */
internal class InvestingSimulatorWelcomeViewModel @Inject constructor(
    private val investingSimulatorModel: InvestingSimulatorModel,
    investingSimulatorSwitch: InvestingSimulatorSwitch,
    private val analytics: InvestingSimulatorAnalytics,
) : BaseStateViewModel<WelcomeViewState, WelcomePageUIEvent>(WelcomeViewState.Loading) {

    override fun onUiEvent(uiEvent: WelcomePageUIEvent) {
        when (uiEvent) {
            // The click only records analytics; no state change is published for it.
            WelcomePageUIEvent.ViewScenarioButtonClick -> {
                analytics.trackViewScenariosAction()
            }

            WelcomePageUIEvent.TrackErrorOkInteraction -> {
                analytics.trackErrorOkAction()
            }
        }
    }

    /**
     * Reached when the switch is off or loading throws; the view moves from Loading to
     * LoadingError and an error page load is tracked.
     */
    internal fun genericError() {
        updateViewState { WelcomeViewState.LoadingError }
        analytics.trackErrorPageLoad()
    }

    /**
     * Exceptions from the welcome content request are logged with Timber and shown as the error
     * state instead of propagating.
     */
    private val genericExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
            genericError()
        }
    }

    init {
        // With the switch off no content request is made and LoadingError is shown at once.
        if (investingSimulatorSwitch.isInvestingSimulatorEnabled()) {
            loadContent()
        } else {
            genericError()
        }
    }

    private fun loadContent() {
        viewModelScope.launch(genericExceptionHandler) {
            // Unlike the scenario list, this result is used directly with no null check.
            val welcomePageContent = investingSimulatorModel.getInvestingSimulatorWelcomePageContent()
            showWelcomeViewState(
                pageContent = welcomePageContent
            )
        }
    }

    private fun showWelcomeViewState(
        pageContent: InvestingSimulatorWelcomePageContent,
    ) {
        // The state is updated before the welcome page load is tracked, so a load is recorded only
        // after content has been published.
        updateViewState {
            WelcomeViewState.ShowWelcomeView(
                pageContent = pageContent,
            )
        }
        analytics.trackWelcomePageLoad()
    }
}
