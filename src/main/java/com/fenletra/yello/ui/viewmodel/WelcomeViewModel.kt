/*
 * Builds the Welcome screen state in two chained fetches. At creation it loads the benefits, keeps
 * the customer category, and then loads the welcome content from the path found in the benefits. A
 * successful load publishes SuccessState with that content. A failed result, a missing path,
 * missing data or a thrown exception all publish ErrorState. UI events mark the welcome view as
 * seen and send interaction analytics, but only when the event carries analytics.
 */
package com.fenletra.yello.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.business.models.WelcomePage
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.view.contract.Welcome.UiEvent
import com.fenletra.yello.ui.view.contract.Welcome.WelcomeState
import com.fenletra.yello.ui.view.contract.Welcome.WelcomeState.ErrorState
import com.fenletra.yello.ui.view.contract.Welcome.WelcomeState.LoadingState
import com.fenletra.yello.ui.view.contract.Welcome.WelcomeState.SuccessState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * [BaseStateViewModel] subclass for driving behaviour specific to the Welcome view.
 */
internal class WelcomeViewModel @Inject constructor(
    private val yelloModel: YelloModel,
    private val analytics: YelloAnalytics,
) : BaseStateViewModel<WelcomeState, UiEvent>(LoadingState) {

    /**
     * Customer category from the benefits result. It is set before fetchWelcomeContent is called,
     * so the screen-tracking call can include it, and it stays null if benefits fail.
     */
    private var benefitSet: String? = null
    /**
     * Shared by both launched coroutines, so an exception from either fetch is logged and ends in
     * ErrorState instead of escaping.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception)
        handleError()
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            val result = yelloModel.getBenefits()
            if (result is BenefitsResult.Success) {
                benefitSet = result.content.customerCategory
                // A successful benefits result without a welcome path is treated the same as a
                // failure.
                result.content.contentPaths.welcomeAemPath?.let {
                    fetchWelcomeContent(it)
                } ?: handleError()
            } else {
                handleError()
            }
        }
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.Dismiss -> {
                // If the event has no analytics, the whole block is skipped: the view is not
                // marked as seen and nothing is tracked.
                uiEvent.analytics?.run {
                    markWelcomeViewAsSeen()
                    trackCloseInteraction(this)
                }
            }
            is UiEvent.TrackYelloHub -> {
                // Same rule as Dismiss, but this branch sends the primary interaction instead of
                // the close one.
                uiEvent.welcomeAnalytics?.run {
                    markWelcomeViewAsSeen()
                    trackInteraction(this)
                }
            }
        }
    }

    private fun fetchWelcomeContent(aemPath: String) {
        // Called from inside the init coroutine; it starts its own coroutine with the same error
        // handling.
        viewModelScope.launch(exceptionHandler) {
            val welcomeResult = yelloModel.getWelcomeContent(aemPath)
            if (welcomeResult.isSuccessful) {
                // A successful result whose data is null still ends in ErrorState.
                welcomeResult.data?.let { content ->
                    content.analytics?.page?.let {
                        analytics.trackLoyaltyHubWelcomeScreen(
                            page = it,
                            benefitSet = benefitSet
                        )
                    }

                    updateViewState { SuccessState(content) }
                } ?: handleError()
            } else {
                handleError()
            }
        }
    }

    internal fun handleError() {
        updateViewState {
            ErrorState
        }
    }

    private fun markWelcomeViewAsSeen() {
        // The callers do not wait for this; the seen flag is stored in a separate coroutine.
        viewModelScope.launch {
            yelloModel.setWelcomeViewShown(shownStatus = true)
        }
    }

    private fun trackCloseInteraction(analytics: WelcomePage.Analytics?) {
        // Sends the config's close interaction along with the page.
        this.analytics.trackLoyaltyWelcomeInteraction(
            page = analytics?.page,
            interaction = analytics?.closeInteraction
        )
    }

    private fun trackInteraction(analytics: WelcomePage.Analytics?) {
        // Sends the config's primary interaction along with the page.
        this.analytics.trackLoyaltyWelcomeInteraction(
            page = analytics?.page,
            interaction = analytics?.primaryInteraction
        )
    }

}
