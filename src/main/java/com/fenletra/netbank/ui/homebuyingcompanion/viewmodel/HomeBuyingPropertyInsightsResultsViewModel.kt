/*
 * Loads property data for one address and exposes it as a Loading, Loaded or Error UI state, then
 * reports screen events to analytics. Navigation arguments are read from the SavedStateHandle into
 * fields during construction, and the init block uses them to launch a single fetch. Missing
 * inputs and exceptions thrown inside that fetch both end in Error. The v2 flag decides where the
 * address id comes from and whether a successful search is saved as a recent search, and its value
 * is passed into Loaded. UI events never change state; each one is routed to a logging helper that
 * sends fixed section and subsection strings.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.business.homebuyingcompanion.data.PropertyInsightsModel
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyDataContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.CONTEXT_DATA_ERROR_MESSAGE
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.CONTEXT_DATA_ERROR_TYPE
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.CONTEXT_DATA_KEY_TILE_STATUS_LOAD
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.CONTEXT_DATA_MILESTONE
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.flag.HomeHubPropertyInsightsV2Flag
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingPropertyInsightsResultsView
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingPropertyInsightsResultsView.UiEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingPropertyInsightsResultsView.UiState.Error
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingPropertyInsightsResultsView.UiState.Loaded

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class HomeBuyingPropertyInsightsResultsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val propertyInsightsModel: PropertyInsightsModel,
    private val analytics: HomeBuyingAnalytics,
    private val homeHubPropertyInsightsV2Flag: HomeHubPropertyInsightsV2Flag,
    ) : BaseStateViewModel<HomeBuyingPropertyInsightsResultsView.UiState, UiEvent>(
    initialState = HomeBuyingPropertyInsightsResultsView.UiState.Loading
) {

    /**
     * This must stay declared above addressId. Property initializers run in declaration order, and
     * under the v2 flag addressId reads this field, which would still be null if it were declared
     * later.
     */
    private val resultContent: ResultContent? =
        savedStateHandle.get<ResultContent>("resultContent")

    /**
     * When the flag is on, the id comes from the matched address in resultContent and is null if
     * that argument is absent. When the flag is off, it comes from the separate "addressId"
     * argument.
     */
    private val addressId: String? =
        if (homeHubPropertyInsightsV2Flag.variation()) {
            resultContent?.matchedAddressId
        } else {
            savedStateHandle.get<String>("addressId")
        }

    /**
     * A missing argument becomes an empty string. An empty address displays as blank and also
     * stops the recent-search save in init.
     */
    private val address: String =
        savedStateHandle.get<String>("address") ?: ""

    private val infoContent: PropertyInsightsInfoContent? =
        savedStateHandle.get<PropertyInsightsInfoContent>(
            "propertyInsightsInfoContent"
        )

    /**
     * This catches anything thrown in the init coroutine, from either getPropertyData or
     * saveRecentPropertySearch. It logs the exception and switches to Error so the screen does not
     * stay on Loading.
     */
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(PROPERTY_INSIGHTS_RESULTS_VIEW_MODEL_TAG)
                .e(exception, "Failed to load property insights results")
            updateViewState { Error }
        }

    init {
        // Without an id no request is made, and the screen goes straight to Error.
        if (addressId == null) {
            updateViewState { Error }
        } else {
            viewModelScope.launch(coroutineExceptionHandler) {
                val propertyData = propertyInsightsModel.getPropertyData(addressId)

                // infoContent is only checked after the fetch, so getPropertyData is still called
                // when infoContent is missing, and the result is then discarded in favour of
                // Error.
                if (propertyData == null || infoContent == null) {
                    updateViewState { Error }
                } else {
                    // With the v2 flag, a search that returned valuations is stored as a recent search
                    if (homeHubPropertyInsightsV2Flag.variation() && address.isNotEmpty() && propertyData.valuations != null) {
                        // The save also needs resultContent to be non-null. It runs before Loaded
                        // is emitted, so if it throws, the handler shows Error instead of the
                        // results.
                        resultContent?.let { propertyInsightsModel.saveRecentPropertySearch(it) }
                    }

                    updateViewState {
                        // Only the propertyResult part of the info content reaches the view.
                        Loaded(
                            propertyDataContent = propertyData,
                            resultInfoContent = infoContent.propertyResult,
                            address = address,
                            isHomeHubPropertyInsightsV2FlagEnabled = homeHubPropertyInsightsV2Flag.variation()
                        )
                    }
                }
            }
        }
    }

    /**
     * Every branch only logs; none of them calls updateViewState.
     */
    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.DisclaimerInfoClick -> {
                logAnalyticsOnInteraction(uiEvent.interactionKey)
            }
            is UiEvent.BackClicked -> {
                logAnalyticsOnInteraction(uiEvent.interactionKey)
            }
            is UiEvent.DisclaimerInfoPageLoaded -> {
                logDisclaimerInfoPageLoadAnalytics(uiEvent.analyticsPage)
            }
            is UiEvent.DisclaimerInfoPageClose -> {
                logDisclaimerInfoPageCloseAnalytics(uiEvent.interactionKey, uiEvent.analyticsPage)
            }
            is UiEvent.BookAppointmentClick -> {
                logAnalyticsOnInteraction(uiEvent.interactionKey)
            }
            is UiEvent.PropertyDetailsPageLoaded -> {
                logPropertyDetailsPageLoadAnalytics(
                    page = uiEvent.analyticsPage,
                    errorMessage = uiEvent.errorMessage,
                    propertyDataContent = uiEvent.propertyDataContent
                )
            }
        }
    }

    /**
     * Interactions are logged under the fixed page "property-details" in "property-estimate",
     * whatever screen raised them.
     */
    private fun logAnalyticsOnInteraction(interactionKey: String) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "property-estimate",
            page = "property-details",
            interaction = interactionKey
        )
    }

    /**
     * The tile status records which data was present. For example, a non-empty id with null
     * valuations produces "property-data:available,property-estimate:unavailable". Null content
     * logs the page with no context data.
     */
    private fun logDetailsSuccessPageLoadAnalytics(
        page: String,
        propertyDataContent: PropertyDataContent?
    ) {
        if (propertyDataContent != null) {
            val contextData = mutableMapOf<ContextDataKey, String>().apply {
                put(
                    CONTEXT_DATA_KEY_TILE_STATUS_LOAD,
                    buildString {
                        append("property-data:")
                        if (propertyDataContent.id.isNotEmpty()) {
                            append("available")
                        } else {
                            append("unavailable")
                        }
                        append(",")
                        append("property-estimate:")
                        if (propertyDataContent.valuations != null) {
                            append("available")
                        } else {
                            append("unavailable")
                        }
                    }
                )
            }
            analytics.trackHomeBuyingPage(
                section = "home-buying-hub",
                subSection = "property-estimate",
                page = page,
                contextData = contextData
            )
        } else {
            analytics.trackHomeBuyingPage(
                section = "home-buying-hub",
                subSection = "property-estimate",
                page = page
            )
        }
    }

    /**
     * Disclaimer events use the "property-details" subsection and take the page from the event,
     * unlike the other interaction events, which use a fixed page and "property-estimate".
     */
    private fun logDisclaimerInfoPageCloseAnalytics(
        interactionKey: String,
        page: String
    ) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "property-details",
            page = page,
            interaction = interactionKey
        )
    }

    private fun logDisclaimerInfoPageLoadAnalytics(page: String) {
        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            subSection = "property-details",
            page = page
        )
    }

    private fun logPropertyDetailsPageLoadAnalytics(
        page: String,
        errorMessage: String?,
        propertyDataContent: PropertyDataContent?
    ) {
        // A non-null errorMessage alone selects the error path. The page "api-error" maps to
        // "backend-error", and any other page, such as "property-details", maps to
        // "generic-error". The milestone is always "error-occurred". A null message falls through
        // to the success logging.
        if (errorMessage != null) {
            val contextData = mutableMapOf<ContextDataKey, String>().apply {
                put(
                    CONTEXT_DATA_ERROR_TYPE,
                    if (page == "api-error") {
                        "backend-error"
                    } else {
                        "generic-error"
                    }
                )
                put(CONTEXT_DATA_ERROR_MESSAGE, errorMessage)
                put(CONTEXT_DATA_MILESTONE, "error-occurred")
            }
            analytics.trackHomeBuyingPage(
                section = "home-buying-hub",
                subSection = "property-details",
                page = page,
                contextData = contextData
            )
        } else {
            logDetailsSuccessPageLoadAnalytics(page, propertyDataContent)
        }
    }
}

/**
 * This is the Timber tag used when the coroutine handler logs a failed load.
 */
private const val PROPERTY_INSIGHTS_RESULTS_VIEW_MODEL_TAG =
    "homeBuyingHubPropertyInsightsResultsViewModel"
