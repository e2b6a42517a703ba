/*
 * Loads the travel support content once, when the view model is created, and turns the outcome
 * into UI state. A successful result is mapped with the SUPPORT page type, stored in the shared
 * view item container, tracked and shown. A null mapping or any failure is tracked with fixed
 * values, logged, and replaced by locally provided fallback content. Button clicks are tracked
 * with the container's stored values and may set a pending deeplink. That deeplink stays in state
 * until the UI sends the clear event.
 */
package com.fenletra.travelhubhome.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.travelhubhome.business.model.TravelHubHomeDomainContainer
import com.fenletra.travelhubhome.business.model.TravelHubHomeDomainResult
import com.fenletra.travelhubhome.business.usecase.TravelHubHomeModel
import com.fenletra.travelhubhome.ui.analytics.TravelHubHomeAnalytics
import com.fenletra.travelhubhome.ui.container.TravelHubHomeViewItemContainer
import com.fenletra.travelhubhome.ui.contract.TravelHubHomeContract
import com.fenletra.travelhubhome.ui.contract.defaultState
import com.fenletra.travelhubhome.ui.localcontent.TravelHubHomeLocalContentProvider
import com.fenletra.travelhubhome.ui.mapper.TravelHubHomeContentMapper
import com.fenletra.travelhubhome.ui.model.ActionItems
import com.fenletra.travelhubhome.ui.model.Screen
import com.fenletra.travelhubhome.ui.model.TravelHubHomeNavigationAction
import com.fenletra.travelhubhome.ui.model.TravelHubHomePageType
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel class to hold the presentation logic for the travel hub support.
 * The travel hub support page is a simplified version of the travel hub home page
 * It funnels through the generic implementations in [TravelHubHomeModel] and [TravelHubHomeContentMapper] which
 * contains logic specifically dealing with the travel hub support page data if needed
 */

internal class TravelHubSupportViewModel @Inject constructor(
    private val travelHubHomeModel: TravelHubHomeModel,
    private val contentMapper: TravelHubHomeContentMapper,
    private val localContentProvider: TravelHubHomeLocalContentProvider,
    private val logger: ErrorLogger,
    private val analytics: TravelHubHomeAnalytics,
    private val viewItemContainer: TravelHubHomeViewItemContainer,
) : BaseStateViewModel<TravelHubHomeContract.UiState, TravelHubHomeContract.UiEvent>(defaultState) {

    /**
     * The load starts at construction, so the state stays at defaultState until the launched
     * coroutine finishes.
     */
    init {
        initialise()
    }

    override fun onUiEvent(uiEvent: TravelHubHomeContract.UiEvent) {
        when (uiEvent) {
            is TravelHubHomeContract.UiEvent.OnButtonClicked -> handleButtonClicked(uiEvent.action)
            is TravelHubHomeContract.UiEvent.OnNavigationActionClearRequested -> clearNavigationAction()
        }
    }

    /**
     * Resetting pendingAction to None is what the UI asks for after handling it, so a consumed
     * deeplink does not stay in state and is not acted on again.
     */
    private fun clearNavigationAction() {
        updateViewState {
            it.copy(isLoading = false, pendingAction = TravelHubHomeNavigationAction.None)
        }
    }

    /**
     * Tracking runs on every click, even when the action has no URL; navigation only happens for a
     * non-null, non-empty URL.
     */
    private fun handleButtonClicked(action: ActionItems) {
        trackInteraction(action)

        action.url?.takeIf { it.isNotEmpty() }?.let(::navigateToDeeplinkUrl)
    }

    /**
     * Each failure variant ends on the fallback screen, and fallback page analytics fire before
     * logging.
     */
    private fun handleFailure(result: TravelHubHomeDomainResult.Failure) {
        trackPageForFallback()
        // "event" holds the failure's class name; orEmpty covers classes without a canonical name,
        // such as anonymous ones.
        val logData = hashMapOf<String, Any?>(
            "title" to LOG_TITLE,
            "event" to result::class.java.canonicalName.orEmpty(),
        )

        when (result) {
            is TravelHubHomeDomainResult.Exception -> {
                logger.logError(TAG, result.message, logData)
            }
            is TravelHubHomeDomainResult.ArgumentException -> {
                logger.logError(TAG, result.message, logData)
            }
            is TravelHubHomeDomainResult.ContentNotFound -> {
                // ContentNotFound is logged without a message, unlike the other variants.
                logger.logError(TAG, extraData = logData)
            }
            is TravelHubHomeDomainResult.ServiceFailure -> {
                logger.logError(TAG, result.message, logData)
            }
        }
        showFallbackScreen()
    }

    private fun handleTravelHubHomeContentSuccess(container: TravelHubHomeDomainContainer) {
        val result = contentMapper.mapToTravelHubHomeContentViewItems(
            data = container.result,
            pageType = TravelHubHomePageType.SUPPORT,
        )

        // This is assigned before the null check, so after a null mapping the container's screen
        // is null rather than a stale earlier value.
        viewItemContainer.screen = result

        if (result != null) {
            trackPage(result)
            updateViewState {
                it.copy(isLoading = false, viewItem = result)
            }
        } else {
            // A null mapping goes through the same fallback path as a ContentNotFound result from
            // the model.
            handleFailure(TravelHubHomeDomainResult.ContentNotFound)
        }
    }

    private fun initialise() {
        // viewModelScope cancels this load if the view model is cleared before it returns.
        viewModelScope.launch {
            when (val travelHubContentResult = travelHubHomeModel.getTravelHubHomeContent()) {
                is TravelHubHomeDomainResult.Success -> {
                    handleTravelHubHomeContentSuccess(travelHubContentResult.container)
                }
                is TravelHubHomeDomainResult.Failure -> {
                    handleFailure(travelHubContentResult)
                }
            }
        }
    }

    private fun navigateToDeeplinkUrl(url: String) {
        updateViewState {
            it.copy(isLoading = false, pendingAction = TravelHubHomeNavigationAction.NavigateToDeeplink(url))
        }
    }

    private fun showFallbackScreen() {
        updateViewState {
            it.copy(isLoading = false, viewItem = localContentProvider.getTravelSupportFallbackScreenContent())
        }
    }

    /**
     * Only the interaction comes from the clicked action; page, section and productId are read
     * from the shared view item container.
     */
    private fun trackInteraction(action: ActionItems) {
        analytics.trackInteraction(
            page = viewItemContainer.page,
            section = viewItemContainer.section,
            interaction = action.interaction,
            productId = viewItemContainer.productId,
        )
    }

    private fun trackPage(result: Screen) {
        // Page tracking is skipped when the screen has no analytics; the lambda parameter shadows
        // the analytics field, hence this.analytics.
        result.screenAnalytics?.let { analytics ->
            this.analytics.trackPage(
                page = analytics.page,
                section = analytics.section,
                productId = analytics.productId,
            )
        }
    }

    /**
     * On failure there is no Screen to read analytics from, so fixed values are sent instead.
     */
    private fun trackPageForFallback() {
        analytics.trackPage(
            page = "support-page",
            section = "travel-page",
            productId = ";FE145",
        )
    }

    private companion object {
        const val LOG_TITLE = "TRAVEL_HUB_SUPPORT"

        /**
         * If the canonical name is null, the literal class name is used so log calls always get a
         * tag.
         */
        @Suppress("HardCodedStringLiteral")
        val TAG = TravelHubSupportViewModel::class.java.canonicalName ?: "TravelHubSupportViewModel"
    }
}
