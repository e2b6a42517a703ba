/*
 * Loads a learn-more page for an investment notification and reports views and taps to analytics.
 * On creation it reads the page name from saved state, derives a short label, tracks the page
 * view, then fetches the content from the model and publishes a success state. A missing name or
 * any thrown exception gives the error state instead.
 */
package com.fenletra.netbank.ui.investmentnotification.learnmore.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.investmentnotification.InvestmentNotificationModel
import com.fenletra.netbank.ui.investmentnotification.analytics.LearnMoreAnalytics
import com.fenletra.netbank.ui.investmentnotification.constants.Constants
import com.fenletra.netbank.ui.investmentnotification.learnmore.event.LearnMoreUiEvent
import com.fenletra.netbank.ui.investmentnotification.learnmore.event.LearnMoreViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class LearnMoreViewModel @Inject constructor(
    private val model: InvestmentNotificationModel,
    savedStateHandle: SavedStateHandle,
    private val analytics: LearnMoreAnalytics,
) : BaseStateViewModel<LearnMoreViewState, LearnMoreUiEvent>(LearnMoreViewState.InitialState) {

    /**
     * Catches anything thrown inside the init coroutine, such as a failed content fetch, so the
     * screen shows the error state instead of crashing.
     */
    private val genericExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, e ->
            updateViewState { LearnMoreViewState.ErrorState }
            Timber.tag(TAG).e("Learn more Notification details: $e")
        }
    private var learnMorePageNameData = ""

    init {
        viewModelScope.launch(genericExceptionHandler) {
            // Without the page name nothing is tracked or loaded; the coroutine stops right after
            // showing the error state.
            val learnName: String = savedStateHandle["learnMorePageName"] ?: run {
                updateViewState { LearnMoreViewState.ErrorState }
                Timber.tag(TAG).e("Learn more details: learnMorePageName is null")
                return@launch
            }

            // Keeps the text before the first slash, then drops the last dot suffix:
            // guide.v2.html/x becomes guide.v2.html, then guide.v2.
            learnMorePageNameData = learnName.substringBefore("/").substringBeforeLast(".")

            val interactionData: Map<com.fenletra.netbank.analytics.ContextDataKey, String> =
                mapOf(Constants.CONTEXT_DATA_KEY_PAGE_DETAIL to learnMorePageNameData)
            analytics.trackLearnMorePage(interactionData)

            // The model gets the full, unshortened name; the short label is only used for
            // analytics.
            val learnMoreLinks = model.getLearMorePageContent(learnName)
            updateViewState { LearnMoreViewState.SuccessState(learnMoreLinks) }
            Timber.tag(TAG).i("Learn more details: loaded successfully")
        }
    }

    /**
     * Neither event changes the view state; each one only sends an interaction tagged with the
     * current page label.
     */
    override fun onUiEvent(uiEvent: LearnMoreUiEvent) {
        when (uiEvent) {
            is LearnMoreUiEvent.GoToPreviousScreen -> analytics.trackInteraction(
                "back",
                mapOf(Constants.CONTEXT_DATA_KEY_PAGE_DETAIL to learnMorePageNameData)
            )
            is LearnMoreUiEvent.OpenLink -> analytics.trackInteraction(
                "more-info-links",
                mapOf(
                    Constants.CONTEXT_DATA_KEY_PAGE_DETAIL to learnMorePageNameData,
                    Constants.CONTEXT_DATA_KEY_BUTTON_DETAIL to "more-info-links"
                )
            )
        }
    }

    companion object {
        private val TAG: String = LearnMoreViewModel::class.java.simpleName
    }
}
