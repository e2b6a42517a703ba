/*
 * Runs the mandate hub screen. On load it shows placeholder cells and clears the model's cached
 * mandate list, then fetches display content and the mandate list in parallel in presenterScope.
 * The list coroutine waits for the content job, then chooses among a full error view,
 * partial-error tiles, an empty hub, an inactive-only hub or the mapped mandate cells. The two
 * error flags are reset on each successful response and must be set by partial-error handling
 * before mapping reads them. Content failures are only logged, while list failures lead to the
 * full error view.
 */
package com.fenletra.paymentmandates.ui.mandatehub.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.data.services.payments.dto.MandateError
import com.fenletra.netbank.data.services.payments.dto.MandateErrorCode
import com.fenletra.netbank.data.services.payments.dto.MandateDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.MandateStatus
import com.fenletra.paymentmandates.business.model.MandateDetailsData
import com.fenletra.paymentmandates.business.model.MandateDetailsListParsedResponse
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel
import com.fenletra.paymentmandates.business.utils.PaymentMandatesMapper
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics
import com.fenletra.paymentmandates.ui.mandatehub.cells.MandateDetailsListCellMapper
import com.fenletra.paymentmandates.ui.mandatehub.view.MandateHubView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class MandateHubPresenter @Inject constructor(
    private val analytics: PaymentMandatesAnalytics,
    private val model: PaymentMandatesModel,
    private val mandateDetailsListCellMapper: MandateDetailsListCellMapper,
    private val paymentMandatesMapper: PaymentMandatesMapper,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<MandateHubView>(coroutineSupport) {

    /**
     * Set when any mandate entry throws during mapping; mapMandateDetailsList uses it to choose
     * between an error tile and a full error.
     */
    private var hasInvalidMandates = false
    /**
     * Set when the response carries a known partial error code; this stops mapping from adding a
     * second error tile for invalid mandates.
     */
    private var hasPartialErrors = false
    /**
     * Lets updateVisitCount bump the visit count at most once per presenter instance.
     */
    private var visited = false

    /**
     * Any exception in the list coroutine, including ones from the view or mapping calls inside
     * it, ends in the full error view without content.
     */
    private val apiExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            showErrorView()
            Timber.e(exception)
        }

    /**
     * Content errors are only logged, so paymentMandatesContent stays null and every later view
     * and mapper call receives null.
     */
    private val aemExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
        }

    fun onLoad() {
        loadMandateDetailsList()
    }

    fun onPastAgreementsButtonClicked() {
        analytics.trackArchivedAgreementsPressed()
        view.showPastAgreeements()
    }

    fun onErrorViewOkClicked() {
        analytics.trackMandateHubFullErrorOk()
        view.closePage()
    }

    /**
     * Runs after the property initialisers above, so visited is already false here.
     */
    init {
        updateVisitCount()
    }

    private fun loadMandateDetailsList() {
        // Show placeholder UI
        view.showPlaceholderHub(mandateDetailsListCellMapper.placeholderMandateCells())
        // Invalidate model's cache
        model.invalidateMandateDetailsList()
        with(presenterScope) {
            // Start async call to fetch PaymentMandates AEM content; stays null if that call fails
            var paymentMandatesContent: PaymentMandatesContent? = null
            val contentJob = launch(aemExceptionHandler) {
                paymentMandatesContent = model.getPaymentMandatesContent()
            }
            // Start async call to fetch active mandate details
            launch(apiExceptionHandler) {
                val activeMandateDetailsListResponse = model.getMandateDetailsList()
                // Ensures the content result, or null after a failure, is settled before any view
                // call reads it; without this the list could render without content even when the
                // content call succeeds.
                contentJob.join()
                when (activeMandateDetailsListResponse) {
                    is MandateDetailsListParsedResponse.Success -> {
                        activeMandateDetailsListResponse.apply {
                            // Flags are cleared before the handlers run, so tiles from an earlier
                            // load do not carry over.
                            hasInvalidMandates = false
                            hasPartialErrors = false
                            handlePartialErrorResponse(errors, paymentMandatesContent)
                            handleMandateHubResponse(mandateList, paymentMandatesContent)
                        }
                    }
                    is MandateDetailsListParsedResponse.Failure ->
                        showErrorView(paymentMandatesContent)
                }
            }
        }
    }

    private fun handlePartialErrorResponse(
        mandatePartialErrors: List<MandateError>,
        paymentMandatesContent: PaymentMandatesContent?
    ) {
        val errorCodes = mandatePartialErrors.map { it.code }

        when {
            // MANDATES_MISSING is checked first, so only its tile is shown when both codes are
            // present.
            errorCodes.contains(MandateErrorCode.MANDATES_MISSING) -> {
                view.showErrorTile(MandateErrorCode.MANDATES_MISSING, paymentMandatesContent)
                analytics.trackMandateHubMissingMandatesError()
                hasPartialErrors = true
            }
            errorCodes.contains(MandateErrorCode.PENDING_ACTIONS_MISSING) -> {
                view.showErrorTile(MandateErrorCode.PENDING_ACTIONS_MISSING, paymentMandatesContent)
                analytics.trackMandateHubMissingPendingActionsError()
                hasPartialErrors = true
            }
        }
    }

    private fun handleMandateHubResponse(mandateDetailsListResponse: List<MandateDetailsResponse>, paymentMandatesContent: PaymentMandatesContent?) {
        when (val mappedActiveMandateList = mapMandateDetailsList(mandateDetailsListResponse, paymentMandatesContent)) {
            null -> {
                // Failed to parse API response.
                showErrorView(paymentMandatesContent)
            }
            // Matched by equality, so any empty list lands here, for example an empty response
            // with no mapping failures.
            emptyList<MandateDetailsData>() -> {
                // No active mandates to display.
                view.showEmptyHub()
            }
            else -> {
                // For example, two CANCELLED mandates give the inactive-only hub, while one ACTIVE
                // and one CANCELLED mandate show the list plus the past agreements button.
                if (mappedActiveMandateList.any { it.status != MandateStatus.CANCELLED }) {
                    // Valid list of mandates to display.
                    displayMandateList(mappedActiveMandateList, paymentMandatesContent)
                } else {
                    // Only mandates are inactive.
                    view.showInactiveOnlyHub()
                }
            }
        }
    }

    private fun mapMandateDetailsList(mandateDetailsListResponse: List<MandateDetailsResponse>, paymentMandatesContent: PaymentMandatesContent?): List<MandateDetailsData>? {
        // Parse the API response, filtering out any entries that cannot be parsed.
        val mappedActiveMandateDetailsList = mandateDetailsListResponse.map { activeMandateDetailsResponse ->
            try {
                paymentMandatesMapper.mapMandateDetailsResponseToMandateDetails(activeMandateDetailsResponse, paymentMandatesContent)
            } catch (e: Exception) {
                // These flags are reset before each response is handled, so they only reflect the
                // current load.
                hasInvalidMandates = true
                // Logs the mandate ID when the mapper can extract one, otherwise "No ID", and the
                // entry is then dropped by filterNotNull.
                Timber.e(e, "Invalid mandate with ID: ${paymentMandatesMapper.getMandateIdFromInvalidMandateDetailsResponse(activeMandateDetailsResponse) ?: "No ID"}")
                null
            }
        }.filterNotNull()

        // For example, 3 entries with 1 throwing and no partial error code show a MANDATES_MISSING
        // tile and display the other 2.
        if (hasInvalidMandates && !hasPartialErrors && mappedActiveMandateDetailsList.isNotEmpty()) {
            view.showErrorTile(MandateErrorCode.MANDATES_MISSING, paymentMandatesContent)
            analytics.trackMandateHubInvalidMandatesError()
        }

        // Returning null makes the caller show the full error view; an empty input with no
        // failures returns an empty list instead.
        if (hasInvalidMandates && mappedActiveMandateDetailsList.isEmpty()) {
            // All mandates are invalid
            return null
        }

        return mappedActiveMandateDetailsList
    }

    private fun displayMandateList(mandateDetailsList: List<MandateDetailsData>, paymentMandatesContent: PaymentMandatesContent?) {
        val cells = mandateDetailsListCellMapper.mapToMandateHubCells(mandateDetailsList, paymentMandatesContent)

        view.setupMandateHub(cells, paymentMandatesContent)
        analytics.trackMandateHubPage()

        // Cancelled mandates stay in the list but also enable the past agreements entry point.
        if (mandateDetailsList.any { it.status == MandateStatus.CANCELLED }) {
            view.showPastAgreementsButton()
        }

        showFeedbackBar()
    }

    private fun showFeedbackBar() {
        // The eligibility check runs in its own coroutine without a handler and only after a list
        // has been displayed.
        presenterScope.launch {
            if (model.isFeedbackEligible()) {
                view.showFeedbackToast()
            }
        }
    }

    /**
     * Content defaults to null because apiExceptionHandler has no access to the fetched content.
     */
    private fun showErrorView(paymentMandatesContent: PaymentMandatesContent? = null) {
        analytics.trackMandateHubFullError()
        view.showErrorView(paymentMandatesContent)
    }

    private fun updateVisitCount() {
        if (!visited) {
            visited = true
            // The visit count update runs without a handler and nothing waits for it.
            presenterScope.launch {
                model.updateMandateHubVisitCount()
            }
        }
    }
}
