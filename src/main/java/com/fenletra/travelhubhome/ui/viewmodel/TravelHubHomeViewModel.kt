/*
 * Loads the travel hub home content once, when the view model is created, maps it to a screen and
 * publishes it in UI state. If loading fails or mapping returns null, it shows locally provided
 * fallback content instead. Button clicks are tracked first and then become a pending navigation
 * action: a deeplink when the action has a url, otherwise a page chosen by action identifier. The
 * mapped screen is also stored in a shared view item container, and interaction analytics read
 * page, section and product id from that same container. After acting on a pending action, the UI
 * sends a clear request, which resets the action to None.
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
import com.fenletra.travelhubhome.ui.model.TravelHubActionIdentifier
import com.fenletra.travelhubhome.ui.model.TravelHubHomeNavigationAction
import com.fenletra.travelhubhome.ui.model.TravelHubHomePageType
import javax.inject.Inject
import kotlinx.coroutines.launch

class TravelHubHomeViewModel @Inject constructor(
    private val travelHubHomeModel: TravelHubHomeModel,
    private val contentMapper: TravelHubHomeContentMapper,
    private val localContentProvider: TravelHubHomeLocalContentProvider,
    private val logger: ErrorLogger,
    private val analytics: TravelHubHomeAnalytics,
    private val viewItemContainer: TravelHubHomeViewItemContainer
) : BaseStateViewModel<TravelHubHomeContract.UiState, TravelHubHomeContract.UiEvent>(
    initialState = defaultState
) {

    init {
        // Starts fetching as soon as the instance exists, so the UI shows defaultState until the
        // coroutine reports a result.
        initialise()
    }

    override fun onUiEvent(uiEvent: TravelHubHomeContract.UiEvent) {
        when (uiEvent) {
            is TravelHubHomeContract.UiEvent.OnButtonClicked -> handleButtonClicked(uiEvent.action)
            is TravelHubHomeContract.UiEvent.OnNavigationActionClearRequested -> clearNavigationAction()
        }
    }

    /**
     * Setting None stops the same navigation from being handled again, for example after the UI
     * resubscribes to state.
     */
    private fun clearNavigationAction() {
        updateViewState {
            it.copy(
                isLoading = false,
                pendingAction = TravelHubHomeNavigationAction.None
            )
        }
    }

    private fun handleActionIdentifier(actionIdentifierName: String?) {
        // Any identifier that does not resolve to one of these two pages reaches the else branch
        // and leaves state unchanged.
        when (TravelHubActionIdentifier.getActionPageByName(actionIdentifierName)) {
            TravelHubActionIdentifier.NavigateToSupportPage -> {
                navigateToPage(TravelHubHomeNavigationAction.NavigateToSupportPage)
            }

            TravelHubActionIdentifier.NavigateToConsentPage -> {
                navigateToPage(TravelHubHomeNavigationAction.NavigateToConsentPage)
            }

            else -> {}
        }
    }

    private fun handleButtonClicked(action: ActionItems) {
        // Every click is tracked, whichever branch follows.
        trackInteraction(action)
        // A url takes priority, and the identifier is consulted only when url is null or empty.
        if (action.url.isNullOrEmpty()) {
            handleActionIdentifier(action.actionIdentifier)
        } else {
            navigateToDeeplinkUrl(action.url)
        }
    }

    private fun handleFailure(result: TravelHubHomeDomainResult.Failure) {
        // The fallback page view is reported before logging, and the attributes carry the
        // failure's class name.
        trackPageForFallback()
        val attributes = hashMapOf<String, Any?>(
            Pair("title", LOG_TITLE),
            Pair("event", result.javaClass.canonicalName.orEmpty())
        )
        // ContentNotFound is used as a value with no message, so only the attributes are logged
        // for it.
        when (result) {
            is TravelHubHomeDomainResult.Exception -> logger.logError(TAG, result.message, attributes)
            is TravelHubHomeDomainResult.ArgumentException -> logger.logError(TAG, result.message, attributes)
            is TravelHubHomeDomainResult.ContentNotFound -> logger.logError(TAG, extraData = attributes)
            is TravelHubHomeDomainResult.ServiceFailure -> logger.logError(TAG, result.message, attributes)
        }
        // Each failure type ends here, so isLoading is set to false even when the fetch fails.
        showFallbackScreen()
    }

    private fun handleTravelHubHomeContentSuccess(container: TravelHubHomeDomainContainer) {
        val progressionScreenContent = contentMapper.mapToTravelHubHomeContentViewItems(
            data = container.result,
            pageType = TravelHubHomePageType.HOME
        )
        // Assigned before the null check, so a failed mapping also leaves the container's screen
        // null.
        viewItemContainer.screen = progressionScreenContent
        // A null mapping is treated like missing content and takes the same logging and fallback
        // path as a domain failure.
        if (progressionScreenContent != null) {
            // Page analytics fire only when the screen carries screenAnalytics.
            trackPage(progressionScreenContent)
            updateViewState {
                it.copy(isLoading = false, viewItem = progressionScreenContent)
            }
        } else {
            handleFailure(TravelHubHomeDomainResult.ContentNotFound)
        }
    }

    private fun initialise() {
        // Running in viewModelScope means the fetch is cancelled if the view model is cleared
        // before it completes.
        viewModelScope.launch {
            when (val result = travelHubHomeModel.getTravelHubHomeContent()) {
                is TravelHubHomeDomainResult.Success -> handleTravelHubHomeContentSuccess(result.container)
                is TravelHubHomeDomainResult.Failure -> handleFailure(result)
            }
        }
    }

    private fun navigateToDeeplinkUrl(url: String) {
        updateViewState {
            it.copy(
                isLoading = false,
                pendingAction = TravelHubHomeNavigationAction.NavigateToDeeplink(url)
            )
        }
    }

    /**
     * Both identifier-driven destinations reuse this method and only differ in the action they
     * pass.
     */
    private fun navigateToPage(pendingAction: TravelHubHomeNavigationAction) {
        updateViewState {
            it.copy(
                isLoading = false,
                pendingAction = pendingAction
            )
        }
    }

    private fun showFallbackScreen() {
        updateViewState {
            it.copy(isLoading = false, viewItem = localContentProvider.getTravelHomeFallbackScreenContent())
        }
    }

    private fun trackInteraction(action: ActionItems) {
        analytics.trackInteraction(
            page = viewItemContainer.page,
            section = viewItemContainer.section,
            interaction = action.interaction,
            productId = viewItemContainer.productId
        )
    }

    private fun trackPage(result: Screen) {
        result.screenAnalytics?.let {
            analytics.trackPage(it.page, it.section, it.productId)
        }
    }

    private fun trackPageForFallback() {
        // The values are fixed, so every fallback view is reported with the same page, section and
        // product id whatever the failure type.
        analytics.trackPage("home", "travel-page", ";FE145")
    }

    private companion object {
        const val LOG_TITLE = "TRAVEL_HUB_HOME"
        /**
         * canonicalName is null for local or anonymous classes, so the literal keeps the tag
         * non-null.
         */
        val TAG = TravelHubHomeViewModel::class.java.canonicalName ?: "TravelHubHomeViewModel"
    }
}
