/*
 * Fetches the travel consent content once, when the view model is created, maps it to a Screen and
 * publishes it in the UI state. A Success result is mapped with the CONSENT page type, and a null
 * mapping is treated as ContentNotFound. Every Failure goes through one path: it tracks a fixed
 * fallback page, logs by failure subtype, then shows locally provided fallback content. Both paths
 * end by setting isLoading to false with a viewItem, and onUiEvent ignores all events.
 */
package com.fenletra.travelhubhome.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.travelhubhome.business.model.TravelHubHomeDomainContainer
import com.fenletra.travelhubhome.business.model.TravelHubHomeDomainResult
import com.fenletra.travelhubhome.business.usecase.TravelHubHomeModel
import com.fenletra.travelhubhome.ui.analytics.TravelHubHomeAnalytics
import com.fenletra.travelhubhome.ui.contract.TravelHubHomeContract
import com.fenletra.travelhubhome.ui.contract.defaultState
import com.fenletra.travelhubhome.ui.localcontent.TravelHubHomeLocalContentProvider
import com.fenletra.travelhubhome.ui.mapper.TravelHubHomeContentMapper
import com.fenletra.travelhubhome.ui.model.Screen
import com.fenletra.travelhubhome.ui.model.TravelHubHomePageType
import javax.inject.Inject
import kotlinx.coroutines.launch

class TravelHubConsentViewModel @Inject constructor(
    private val travelHubHomeModel: TravelHubHomeModel,
    private val contentMapper: TravelHubHomeContentMapper,
    private val localContentProvider: TravelHubHomeLocalContentProvider,
    private val logger: ErrorLogger,
    private val analytics: TravelHubHomeAnalytics
) : BaseStateViewModel<TravelHubHomeContract.UiState, TravelHubHomeContract.UiEvent>(initialState = defaultState) {

    init {
        // Loading starts as soon as the view model is constructed, and the state starts from
        // defaultState until the coroutine updates it.
        initialise()
    }

    override fun onUiEvent(uiEvent: TravelHubHomeContract.UiEvent) {
        // No UI events are handled on this screen
    }

    /**
     * Handles the failure events
     *
     * @param result Failure response
     */
    private fun handleFailure(result: TravelHubHomeDomainResult.Failure) {
        //track page with fallback
        trackPageForFallback()

        // Create error map
        val errorMap = hashMapOf<String, Any?>(
            "title" to LOG_TITLE,
            "event" to (result::class.java.canonicalName ?: "")
        )
        // The when is used as an expression so every Failure subtype must be covered.
        // ContentNotFound has no message, so only the error map is logged for it, while the other
        // subtypes pass their message too. The map's event entry holds the failure's canonical
        // class name, or an empty string if there is none.
        when (result) {
            // Send appropriate log
            is TravelHubHomeDomainResult.Exception -> logger.logError(TAG, result.message, errorMap)
            is TravelHubHomeDomainResult.ContentNotFound -> logger.logError(
                TAG,
                extraData = errorMap
            )

            is TravelHubHomeDomainResult.ArgumentException -> logger.logError(
                TAG,
                result.message,
                errorMap
            )

            is TravelHubHomeDomainResult.ServiceFailure -> logger.logError(
                TAG,
                result.message,
                errorMap
            )
        }.let {
            // Force-exhaust to remain exhaustive
        }
        // Show fallback screen
        showFallbackScreen()
    }

    /**
     * Handles successful responses and maps the content to the UI model
     *
     * @param container Container
     */
    private fun handleTravelHubHomeContentSuccess(container: TravelHubHomeDomainContainer) {
        val screen =
            contentMapper.mapToTravelHubHomeContentViewItems(
                container.result,
                TravelHubHomePageType.CONSENT
            )
        // A null mapping result is routed to handleFailure as ContentNotFound, so the user still
        // sees fallback content and the fallback page is tracked.
        screen?.let { result ->
            trackPage(result)
            // The page is tracked before the state update; clearing isLoading and setting viewItem
            // together swaps the loading view for the mapped Screen in one step.
            updateViewState { it.copy(isLoading = false, viewItem = result) }
        } ?: handleFailure(TravelHubHomeDomainResult.ContentNotFound)
    }

    /**
     * Loads the consent screen content
     */
    private fun initialise() {
        viewModelScope.launch {
            val result = travelHubHomeModel.getTravelHubHomeContent()

            // Only the two result branches exist, so each fetch ends in exactly one state update.
            when (result) {
                is TravelHubHomeDomainResult.Success -> handleTravelHubHomeContentSuccess(result.container)
                is TravelHubHomeDomainResult.Failure -> handleFailure(result)
            }
        }
    }

    /**
     * Show fallback Travel consent screen
     */
    private fun showFallbackScreen() {
        updateViewState {
            // The fallback content comes from the local provider rather than the network, so the
            // screen still leaves the loading state when the remote content fails.
            it.copy(
                isLoading = false,
                viewItem = localContentProvider.getTravelConsentFallbackScreenContent()
            )
        }
    }

    /**
     * Track the page view using the screen's analytics data
     *
     * @param result Screen
     */
    private fun trackPage(result: Screen) {
        // Screens without analytics data are shown but not tracked.
        result.screenAnalytics?.let { analyticsContainer ->
            analytics.trackPage(
                page = analyticsContainer.page,
                section = analyticsContainer.section,
                productId = analyticsContainer.productId
            )
        }
    }

    /**
     * Track fallback Travel page
     */
    private fun trackPageForFallback() {
        // The same fixed page, section and product values are tracked for every failure type.
        analytics.trackPage(
            page = "ts-and-cs",
            section = "travel-page",
            productId = ";FE145"
        )
    }

    private companion object {
        @Deprecated("Interim solution to generate error log title. New code should add error log titles to the ErrorLogTitle class in :buildlogic:detekt")
        const val LOG_TITLE
                : String = "TRAVEL_HUB_CONSENT"

        /**
         * The literal name is used when the class has no canonical name.
         */
        val TAG = TravelHubConsentViewModel::class.java.canonicalName
            ?: "TravelHubConsentViewModel"
    }
}
