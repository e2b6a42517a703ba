/*
 * Drives the travel booking screen. At creation it fetches the user's eligibility, then loads
 * disclosure content, loads ineligible content or shows the error state, publishing each result
 * through updateViewState. For eligible users, the current disclosure content version is compared
 * with the versions the user already acknowledged; when the acknowledgement switch is on and there
 * is a match, the screen goes straight to redirection. Redirection either builds a deep link
 * locally from fixed query parts, travelProfileId and viewType, or, when the redirect optimisation
 * flag is on, asks the model for the URL, first posting an acknowledgement when the user taps
 * Continue. The mutable fields travelProfileId, aemContentVersion and currentPage are written
 * while loading and read by later clicks and URL building, so they hold empty strings until the
 * matching load step has run.
 */
package com.fenletra.travelbooking.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.travelbooking.business.TravelBookingModel
import com.fenletra.travelbooking.business.featureflagging.TravelBookingSwitch
import com.fenletra.travelbooking.business.model.TravelBookingAcknowledgementDomainResult
import com.fenletra.travelbooking.business.model.TravelBookingContentDomainResult
import com.fenletra.travelbooking.business.model.TravelBookingEligibilityContent
import com.fenletra.travelbooking.business.model.TravelBookingRedirectionDomainResult
import com.fenletra.travelbooking.ui.TravelBookingScreenContent
import com.fenletra.travelbooking.ui.analytics.ContextDataErrorFrom
import com.fenletra.travelbooking.ui.analytics.TravelBookingAnalytics
import com.fenletra.travelbooking.ui.contract.TravelBookingUiEvent
import com.fenletra.travelbooking.ui.contract.TravelBookingViewState
import com.fenletra.travelbooking.ui.flag.TravelHubBookingRedirectOptimizationFlag
import com.fenletra.travelbooking.ui.localcontent.TravelBookingLocalContentProvider
import com.fenletra.travelbooking.ui.mapper.TravelBookingContentMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts in Loading, carrying the redirect optimisation flag value read once at construction;
 * later checks call variation() again rather than reusing this value.
 */
public class TravelBookingViewModel @Inject constructor(
    private val travelBookingModel: TravelBookingModel,
    private val travelBookingSwitch: TravelBookingSwitch,
    private val mapper: TravelBookingContentMapper,
    private val analytics: TravelBookingAnalytics,
    private val localContentProvider: TravelBookingLocalContentProvider,
    private val travelHubBookingRedirectOptimizationFlag: TravelHubBookingRedirectOptimizationFlag,
    private val logger: ErrorLogger,
    savedStateHandle: SavedStateHandle
) : BaseStateViewModel<TravelBookingViewState, BaseUiEvent>(
    TravelBookingViewState.Loading(
        travelHubBookingRedirectOptimizationFlag.variation()
    )
) {

    /**
     * Shared by every launch in this class, so an exception in the eligibility, redirection or
     * acknowledgement coroutines is logged instead of propagating, and the view state stays
     * wherever that coroutine stopped.
     */
    private val genericExceptionHandler = TravelBookingExceptionHandler(CoroutineExceptionHandler.Key)
    /**
     * Filled from the disclosure content's screen analytics when the disclosure loads.
     */
    private var analyticsPage = ""
    private var analyticsSection = ""
    /**
     * Empty until eligibility succeeds; it goes into every locally built URL and into the
     * acknowledgement and redirection requests.
     */
    private var travelProfileId = ""
    /**
     * Page name reported by close and OK click analytics; set to the disclosure, ineligible or
     * error name as those states are reached, and empty before any of them.
     */
    private var currentPage = ""
    /**
     * Version of the disclosure being shown, from either the fetched or the fallback content; used
     * for the acknowledged check, the acknowledgedVersion URL parameter and the acknowledgement
     * request.
     */
    private var aemContentVersion: String = ""
    /**
     * Both are nullable because the saved state keys may be absent; they are passed to URL
     * building and the redirection request as read.
     */
    private val viewType: String? = savedStateHandle["viewType"]
    private val hopperPath: String? = savedStateHandle["hopperPath"]

    init {
        // Runs once per ViewModel instance; each eligibility outcome ends in exactly one view
        // state update, unless a later call throws.
        viewModelScope.launch(genericExceptionHandler) {
            val eligibilityContent = travelBookingModel.getTravelBookingEligibility()
            Timber.d("Check - Eligibility response: $eligibilityContent")
            when (eligibilityContent) {
                is TravelBookingEligibilityContent.Success -> {
                    // Stored before displayEligibleContent because the URLs and requests built
                    // from there read this field.
                    travelProfileId = eligibilityContent.data.travelProfileId
                    // This list holds the versions the user has already acknowledged, which are
                    // later matched against the current content version.
                    displayEligibleContent(eligibilityContent.data.contentVersion)
                }
                TravelBookingEligibilityContent.IneligibleForTravelBooking -> {
                    // Set before the ineligible content loads, so close and OK clicks on that
                    // screen report the ineligible page.
                    currentPage = INELIGIBLE_PAGE
                    analytics.trackIneligibleScreenLoaded()
                    displayIneligibleContent()
                }
                TravelBookingEligibilityContent.Error -> {
                    analytics.trackErrorScreenLoaded()
                    // Passes the flag value read now, not the one used for the initial Loading
                    // state.
                    displayGenericErrorPage(travelHubBookingRedirectOptimizationFlag.variation())
                }
            }
        }
    }

    public override fun onUiEvent(uiEvent: BaseUiEvent) {
        // Callers must pass a TravelBookingUiEvent; any other BaseUiEvent makes this cast throw
        // ClassCastException.
        onUiEvent((uiEvent as TravelBookingUiEvent))
    }

    public fun onUiEvent(uiEvent: TravelBookingUiEvent) {
        when (uiEvent) {
            is TravelBookingUiEvent.GoToTravelBookingPrivacyNetbank -> {
                analytics.trackClickPrivacyPolicy(uiEvent.interactionAnalytics)
            }
            is TravelBookingUiEvent.GoToTravelBookingPartnerSite -> {
                handleContinueButtonClicked(uiEvent.interactionAnalytics)
            }
            is TravelBookingUiEvent.OnCloseScreenClicked -> {
                analytics.trackCloseScreen(currentPage)
            }
            is TravelBookingUiEvent.OnOkClicked -> {
                analytics.trackClickOk(currentPage)
            }
        }
    }

    private suspend fun displayEligibleContent(
        contentVersionsAcknowledged: List<String>
    ) {
        // On an Error result the mapper's fallback content is used, so an eligible user always
        // gets a disclosure or redirection, never the error page, from this step.
        val resultContent = travelBookingModel.getTravelBookingScreenContent()
        Timber.d("Check - AEM response: $resultContent")
        when (resultContent) {
            is TravelBookingContentDomainResult.Success -> {
                val screenContent =
                    mapper.mapTravelBookingDomainToScreenContent(resultContent)
                // Must be assigned before checkDisclosureAcknowledgedEnabled, which reads the
                // field rather than taking the version as a parameter.
                aemContentVersion = screenContent.contentVersion
                trackDisclosureAnalytics(
                    disclosureScreenContent = screenContent
                )
                checkDisclosureAcknowledgedEnabled(
                    contentVersionsAcknowledged = contentVersionsAcknowledged,
                    resultContent = screenContent
                )
            }
            is TravelBookingContentDomainResult.Error -> {
                val fallbackScreenContent =
                    mapper.mapTravelBookingDomainToFallbackScreenContent()
                aemContentVersion = fallbackScreenContent.contentVersion
                trackDisclosureAnalytics(
                    disclosureScreenContent = fallbackScreenContent
                )
                checkDisclosureAcknowledgedEnabled(
                    contentVersionsAcknowledged = contentVersionsAcknowledged,
                    resultContent = fallbackScreenContent
                )
            }
        }
    }

    private fun checkDisclosureAcknowledgedEnabled(
        contentVersionsAcknowledged: List<String>,
        resultContent: TravelBookingScreenContent
    ) {
        // Three outcomes: switch off shows the disclosure without a version; switch on and already
        // acknowledged redirects; switch on and not acknowledged shows the disclosure with the
        // version. For example, acknowledged ["v1","v2"] with current "v2" redirects, while
        // current "v3" shows the disclosure carrying acknowledgedVersion=v3.
        if (travelBookingSwitch.isTravelHubDisclosureAcknowledgementEnabled()) {
            if (
                checkUserAcknowledged(
                    aemContentVersion = aemContentVersion,
                    contentVersionsAcknowledged = contentVersionsAcknowledged
                )
            ) {
                handleRedirectionWhenUserHasAcknowledged()
            } else {
                updateViewState {
                    loadTravelBookingScreenContent(
                        resultContent = resultContent,
                        addContentVersion = true
                    )
                }
            }
        } else {
            updateViewState {
                loadTravelBookingScreenContent(
                    resultContent = resultContent,
                    addContentVersion = false
                )
            }
        }
    }

    private fun handleRedirectionWhenUserHasAcknowledged() {
        // With the flag on, the URL comes from the model in a new coroutine after a
        // LoadingRedirectionUrl state; with it off, the locally built URL is published at once.
        if (travelHubBookingRedirectOptimizationFlag.variation()) {
            viewModelScope.launch(genericExceptionHandler) {
                updateViewState {
                    TravelBookingViewState.LoadingRedirectionUrl
                }
                getRedirectionUrl()
            }
        } else {
            updateViewState {
                loadRedirectToTravelSiteState()
            }
        }
    }

    private fun checkUserAcknowledged(
        aemContentVersion: String,
        contentVersionsAcknowledged: List<String>
    ): Boolean = contentVersionsAcknowledged.contains(
        element = aemContentVersion
    )

    private fun loadTravelBookingScreenContent(
        resultContent: TravelBookingScreenContent,
        addContentVersion: Boolean
    ): TravelBookingViewState.Success {
        // With travelProfileId "abc", aemContentVersion "v3" and viewType "flights", the result is
        // TRAVEL_BOOKING_URL followed by
        // ?travelProfileId=abc&acknowledgedVersion=v3&viewType=flights; without the version, the
        // &acknowledgedVersion part is left out.
        val redirectUrl = if (addContentVersion) {
            TRAVEL_BOOKING_URL +
                TRAVEL_BOOKING_QUERY +
                travelProfileId +
                TRAVEL_ACKNOWLEDGED_QUERY +
                aemContentVersion +
                TRAVEL_FLIGHT_HOTEL_QUERY +
                viewType
        } else {
            TRAVEL_BOOKING_URL +
                TRAVEL_BOOKING_QUERY +
                travelProfileId +
                TRAVEL_FLIGHT_HOTEL_QUERY +
                viewType
        }
        return TravelBookingViewState.Success(
            screenAnalytics = resultContent.screenAnalytics,
            screenMargins = resultContent.screenMargins,
            components = resultContent.components,
            travelBookingRedirectURL = redirectUrl,
            travelHubBookingRedirectOptimizationEnabled = travelHubBookingRedirectOptimizationFlag.variation()
        )
    }

    /**
     * Used only when the user has already acknowledged, so the URL never carries an
     * acknowledgedVersion parameter.
     */
    private fun loadRedirectToTravelSiteState(): TravelBookingViewState.RedirectToBookingSite =
        TravelBookingViewState.RedirectToBookingSite(
            travelBookingRedirectURL = TRAVEL_BOOKING_URL +
                TRAVEL_BOOKING_QUERY +
                travelProfileId +
                TRAVEL_FLIGHT_HOTEL_QUERY +
                viewType
        )

    private fun handleContinueButtonClicked(interactionAnalytics: String) {
        // Analytics is tracked whatever the flag says; with the flag off, this method does nothing
        // further.
        analytics.trackClickContinue(interactionAnalytics)
        if (travelHubBookingRedirectOptimizationFlag.variation()) {
            viewModelScope.launch(genericExceptionHandler) {
                updateViewState {
                    TravelBookingViewState.LoadingRedirectionUrl
                }
                // Records the current content version as acknowledged for this profile; the
                // redirection URL is requested only after this succeeds.
                val acknowledgement =
                    travelBookingModel.setTravelBookingUserAcknowledgement(
                        travelProfileId = travelProfileId,
                        acknowledgementRequest = aemContentVersion
                    )
                when (acknowledgement) {
                    is TravelBookingAcknowledgementDomainResult.Failure -> {
                        handleAcknowledgementFailure(acknowledgement)
                    }
                    is TravelBookingAcknowledgementDomainResult.Success -> {
                        getRedirectionUrl()
                    }
                }
            }
        }
    }

    private fun trackDisclosureAnalytics(disclosureScreenContent: TravelBookingScreenContent) {
        // These analytics fields and currentPage are set before the load event, so later clicks
        // report the disclosure page.
        analyticsPage = disclosureScreenContent.screenAnalytics.page
        analyticsSection = disclosureScreenContent.screenAnalytics.section
        currentPage = DISCLOSURE_PAGE
        analytics.trackDisclosureScreenLoaded(
            page = analyticsPage,
            section = analyticsSection
        )
    }

    private fun displayGenericErrorPage(redirectOptimisedFlagVariation: Boolean) {
        // Records the error page for later close and OK analytics before the state changes.
        currentPage = ERROR_PAGE
        updateViewState { TravelBookingViewState.Error(redirectOptimisedFlagVariation) }
    }

    private suspend fun displayIneligibleContent() {
        // Both the fetched result and the local fallback go to the mapper, which produces the
        // single content shown.
        val ineligibleContentDomainResult = travelBookingModel.getTravelBookingIneligibleContent()
        val ineligibleScreenContent = localContentProvider.ineligibleScreenContent
        val content = mapper.mapIneligibleContent(
            ineligibleAEMContent = ineligibleContentDomainResult,
            ineligibleFallbackContent = ineligibleScreenContent
        )
        updateViewState { TravelBookingViewState.Ineligible(content) }
    }

    private suspend fun getRedirectionUrl() {
        // viewType and hopperPath are passed as read from saved state, including null.
        val optimisedRedirectUrlContent = travelBookingModel.getTravelBookingRedirectionUrl(
            travelProfileId = travelProfileId,
            viewType = viewType,
            hopperPath = hopperPath
        )
        when (optimisedRedirectUrlContent) {
            is TravelBookingRedirectionDomainResult.Failure -> {
                handleRedirectionFailure(optimisedRedirectUrlContent)
            }
            is TravelBookingRedirectionDomainResult.Success -> {
                Timber.d("Optimised Travel Redirection URL - ${optimisedRedirectUrlContent.redirectionUrl}")
                updateViewState {
                    // Replaces LoadingRedirectionUrl with the URL returned by the model instead of
                    // a locally built one.
                    TravelBookingViewState.RedirectToBookingSite(
                        travelBookingRedirectURL = optimisedRedirectUrlContent.redirectionUrl
                    )
                }
            }
        }
    }

    private fun handleRedirectionFailure(error: TravelBookingRedirectionDomainResult.Failure) {
        // Tags the error analytics with the redirection endpoint so it can be told apart from
        // acknowledgement failures.
        analytics.trackErrorScreenLoaded(contextDataErrorFrom = ContextDataErrorFrom.REDIRECTION_ENDPOINT)
        val metaDataMap = hashMapOf<String, Any?>(
            "title" to LOG_TITLE,
            "event" to (error::class.java.canonicalName ?: "")
        )
        when (error) {
            is TravelBookingRedirectionDomainResult.ServiceFailure ->
                logger.logError(TAG, error.message, metaDataMap)
            is TravelBookingRedirectionDomainResult.ArgumentException ->
                logger.logError(TAG, error.message, metaDataMap)
            is TravelBookingRedirectionDomainResult.Exception ->
                logger.logError(TAG, error.message, metaDataMap)
        }
        // Both callers of getRedirectionUrl run only after the optimisation flag returned true,
        // which matches this fixed value.
        displayGenericErrorPage(redirectOptimisedFlagVariation = true)
    }

    private fun handleAcknowledgementFailure(error: TravelBookingAcknowledgementDomainResult.Failure) {
        // Tags the error analytics with the acknowledgement endpoint; no redirection request is
        // made after this failure.
        analytics.trackErrorScreenLoaded(contextDataErrorFrom = ContextDataErrorFrom.ACKNOWLEDGEMENT_ENDPOINT)
        val metaDataMap = hashMapOf<String, Any?>(
            "title" to LOG_TITLE,
            "event" to (error::class.java.canonicalName ?: "")
        )
        when (error) {
            is TravelBookingAcknowledgementDomainResult.ServiceFailure ->
                logger.logError(TAG, error.message, metaDataMap)
            is TravelBookingAcknowledgementDomainResult.Exception ->
                logger.logError(TAG, error.message, metaDataMap)
        }
        // handleContinueButtonClicked reaches here only after the optimisation flag returned true,
        // hence the fixed value.
        displayGenericErrorPage(redirectOptimisedFlagVariation = true)
    }

    companion object {
        /**
         * Uses the simple name when the canonical name is unavailable.
         */
        private val TAG = TravelBookingViewModel::class.java.canonicalName
            ?: "TravelBookingViewModel"

        /**
         * Page names sent with close and OK click analytics through currentPage.
         */
        private const val DISCLOSURE_PAGE = "disclosure"
        private const val ERROR_PAGE = "generic-error"
        private const val INELIGIBLE_PAGE = "ineligible-error"

        /**
         * Query parts are joined in this order: profile id, optional acknowledged version, then
         * viewType.
         */
        private const val TRAVEL_BOOKING_QUERY = "?travelProfileId="
        private const val TRAVEL_FLIGHT_HOTEL_QUERY = "&viewType="
        private const val TRAVEL_ACKNOWLEDGED_QUERY = "&acknowledgedVersion="

        private const val LOG_TITLE = "TRAVEL_BOOKING"

        private const val TRAVEL_BOOKING_URL =
            "bankapp://bankapp.example/dp2app/digital/travelhub/hopperRedirect"
    }
}
