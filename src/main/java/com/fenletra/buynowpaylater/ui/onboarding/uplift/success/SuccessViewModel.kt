/*
 * Drives the repayment-account success page. On creation it fetches activation content in
 * viewModelScope and uses the success-screen content only from a successful result, otherwise the
 * locally provided content. It then publishes that content as view state and records a page view.
 * The state starts as loading, and the page handles no UI events.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.success

import androidx.lifecycle.viewModelScope
import com.fenletra.buynowpaylater.activation.business.ActivationUseCase
import com.fenletra.buynowpaylater.activation.business.model.item.RepaymentDomainContentItem
import com.fenletra.buynowpaylater.ui.analytics.onboarding.RepaymentAccountSuccessAnalytics
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content.ActivationLocalContentProvider
import com.fenletra.buynowpaylater.ui.onboarding.uplift.success.contract.SuccessViewState
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SuccessViewModel @Inject constructor(
    private val activationUseCase: ActivationUseCase,
    private val contentProvider: ActivationLocalContentProvider,
    private val analytics: RepaymentAccountSuccessAnalytics
) : BaseStateViewModel<SuccessViewState, BaseUiEvent>(SuccessViewState(isLoading = true)) {

    init {
        initialise()
    }

    override fun onUiEvent(uiEvent: BaseUiEvent) {
        // no event in this page
    }

    /**
     * Runs from init, so content loading begins as soon as the view model is created, whether or
     * not the screen is collecting state yet.
     */
    private fun initialise() {
        viewModelScope.launch {
            val result = activationUseCase.getActivationContent()
            val successScreen = result.data?.repaymentMethodContent?.successScreen
            // Remote content is only used when the request succeeded
            val content = if (result.isSuccessful) successScreen else null
            // Two cases reach the local content: a failed request, and a successful one with no
            // success screen in its data.
            showPage(content ?: contentProvider.getSuccessContent())
            // Tracked after the state update, so the page view is recorded only once the content
            // has been chosen.
            analytics.trackPage()
        }
    }

    /**
     * Builds a fresh state instead of copying the old one, so isLoading always drops to false
     * here.
     */
    private fun showPage(content: RepaymentDomainContentItem?) {
        updateViewState {
            SuccessViewState(
                isLoading = false,
                contents = content
            )
        }
    }
}
