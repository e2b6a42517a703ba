/*
 * Loads disclosure content for a screen, shows it as view state, and turns user agree or cancel
 * events into analytics and a stored acceptance. Construction starts the load at once. The state
 * then moves from Loading either to ScreenViewState holding the fetched content or to
 * ErrorLoading. Subclasses only choose which analytics tracker receives the events.
 */
package com.fenletra.assistant.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.assistant.business.AssistantModel
import com.fenletra.assistant.ui.analytics.InfoAnalytics
import com.fenletra.assistant.ui.model.DisclosureContract.DisclosureScreenContent
import com.fenletra.assistant.ui.model.DisclosureContract.DisclosureScreenContent.ErrorLoading
import com.fenletra.assistant.ui.model.DisclosureContract.DisclosureScreenContent.Loading
import com.fenletra.assistant.ui.model.DisclosureContract.DisclosureScreenContent.ScreenViewState
import com.fenletra.assistant.ui.model.DisclosureContract.DisclosureScreenUiEvents
import com.fenletra.assistant.ui.model.DisclosureContract.DisclosureScreenUiEvents.CancelDisclosure
import com.fenletra.assistant.ui.model.DisclosureContract.DisclosureScreenUiEvents.DisclosureAgreed
import com.fenletra.core.viewmodel.BaseStateViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal abstract class InfoViewModel(
    private val assistantModel: AssistantModel,
    private val analytics: InfoAnalytics
) : BaseStateViewModel<DisclosureScreenContent, DisclosureScreenUiEvents>(Loading) {

    /**
     * Only the content load uses this handler. A failure there is logged, tracked as an error
     * page, and replaces Loading with ErrorLoading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag("GenAI").e("Error processing $exception")
        analytics.trackDisclosureErrorPageLoad()
        updateViewState { ErrorLoading }
    }

    /**
     * The fetch starts as soon as the view model is built, so the screen never has to ask for it.
     */
    init {
        getContent()
    }

    override fun onUiEvent(uiEvent: DisclosureScreenUiEvents) {
        when (uiEvent) {
            DisclosureAgreed -> handleDisclosureAcceptance()
            CancelDisclosure -> analytics.trackDisclosureCancelAction()
        }
    }

    private fun getContent() {
        viewModelScope.launch(exceptionHandler) {
            val responseContent = assistantModel.getDisclosureContent()
            // State is set before the page-load event, so a failing fetch skips both and ends in
            // the exception handler instead.
            updateViewState { ScreenViewState(responseContent) }
            analytics.trackDisclosurePageLoad()
        }
    }

    private fun handleDisclosureAcceptance() {
        viewModelScope.launch {
            // The agree action is tracked before the acceptance is saved, so it is recorded even
            // if saving fails.
            analytics.trackDisclosureAgreedAction()
            assistantModel.setDisclosureTermsAcceptance()
        }
    }
}
