/*
 * Loads and shows the past mandates hub. onLoad puts placeholder cells on screen and starts two
 * coroutines in presenterScope: one fetches the page content and one fetches the mandate list. The
 * list coroutine waits for the content job to finish. It then renders the mapped cells, or the
 * full error view, and adds an error tile for partial errors. If the content fetch fails, the
 * failure is only logged and everything renders with null content. An exception on the list path
 * shows the full error view, whose OK action closes the page.
 */
package com.fenletra.paymentmandates.ui.pastmandatehub.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.data.services.payments.dto.MandateDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.MandateError
import com.fenletra.netbank.data.services.payments.dto.MandateErrorCode
import com.fenletra.paymentmandates.business.model.MandateDetailsData
import com.fenletra.paymentmandates.business.model.MandateDetailsListParsedResponse
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel
import com.fenletra.paymentmandates.business.utils.PaymentMandatesMapper
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics
import com.fenletra.paymentmandates.ui.mandatehub.cells.MandateDetailsListCellMapper
import com.fenletra.paymentmandates.ui.mandatehub.cells.MandateHubCellEntity
import com.fenletra.paymentmandates.ui.pastmandatehub.view.PastMandateHubView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class PastMandateHubPresenter @Inject constructor(
    private val model: PaymentMandatesModel,
    private val mandateDetailsListCellMapper: MandateDetailsListCellMapper,
    private val paymentMandatesMapper: PaymentMandatesMapper,
    private val analytics: PaymentMandatesAnalytics,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<PastMandateHubView>(coroutineSupport) {

    /**
     * Catches exceptions thrown anywhere in the list coroutine, including view and mapper calls.
     * It calls showErrorView with no argument, so the error view gets null content even if the
     * content had loaded.
     */
    private val apiExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        showErrorView()
        Timber.e(throwable)
    }

    /**
     * Only logs the failure, so the list path still runs and renders with paymentMandatesContent
     * left null.
     */
    private val aemExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }

    private fun loadMandateDetailsList() {
        view.showPlaceholderHub(mandateDetailsListCellMapper.placeholderMandateCells())

        // Content is loaded in parallel; it stays null if its job fails.
        var paymentMandatesContent: PaymentMandatesContent? = null
        // Launched before the list request so that the content fetch and the list fetch run at the
        // same time.
        val contentJob = presenterScope.launch(aemExceptionHandler) {
            paymentMandatesContent = model.getPaymentMandatesContent()
        }
        presenterScope.launch(apiExceptionHandler) {
            val mandateDetailsListParsedResponse: MandateDetailsListParsedResponse = model.getMandateDetailsList()
            // Waits until the content job has completed, whether it succeeded or failed. Without
            // this wait, the list could render before the content is assigned.
            contentJob.join()

            when (mandateDetailsListParsedResponse) {
                is MandateDetailsListParsedResponse.Success -> {
                    handleMandateHubResponse(
                        mandateDetailsListParsedResponse.mandateList,
                        paymentMandatesContent
                    )

                    // Runs after handleMandateHubResponse even when that method fell back to the
                    // full error view, so a tile can still be shown in that case.
                    handlePartialErrorResponse(
                        mandateDetailsListParsedResponse.errors,
                        paymentMandatesContent
                    )
                }
                is MandateDetailsListParsedResponse.Failure -> {
                    showErrorView(paymentMandatesContent)
                }
            }
        }
    }

    private fun handlePartialErrorResponse(
        errors: List<MandateError>,
        paymentMandatesContent: PaymentMandatesContent?
    ) {
        val errorCodes: List<MandateErrorCode?> = errors.map { mandateError ->
            mandateError.code
        }

        when {
            // The when stops at its first match. If the errors contain both codes, only the
            // MANDATES_MISSING tile and its analytics event are used. Null codes and any other
            // codes show nothing.
            MandateErrorCode.MANDATES_MISSING in errorCodes -> {
                view.showErrorTile(MandateErrorCode.MANDATES_MISSING, paymentMandatesContent)
                analytics.trackArchivedHubMissingMandatesError()
            }
            MandateErrorCode.PENDING_ACTIONS_MISSING in errorCodes -> {
                view.showErrorTile(MandateErrorCode.PENDING_ACTIONS_MISSING, paymentMandatesContent)
                analytics.trackArchivedHubMissingPendingActionsError()
            }
        }
    }

    private fun handleMandateHubResponse(
        mandateDetailsListResponse: List<MandateDetailsResponse>,
        paymentMandatesContent: PaymentMandatesContent?
    ) {
        val mandateDetailsList: List<MandateDetailsData>? = mapMandateDetailsList(
            mandateDetailsListResponse,
            paymentMandatesContent
        )

        // The list is null only when every mapping threw. An empty response gives an empty list,
        // which renders an empty hub rather than an error.
        if (mandateDetailsList != null) {
            val pastMandatesCellList: List<MandateHubCellEntity> = mandateDetailsListCellMapper.mapToPastMandatesCells(
                mandateDetailsList,
                paymentMandatesContent
            )

            view.setupPastMandateHub(pastMandatesCellList, paymentMandatesContent)
            analytics.trackArchivedAgreementsHubPage()
        } else {
            showErrorView(paymentMandatesContent)
        }
    }

    // Returns null when mapping failed and nothing could be mapped.
    private fun mapMandateDetailsList(
        mandateDetailsListResponse: List<MandateDetailsResponse>,
        paymentMandatesContent: PaymentMandatesContent?
    ): List<MandateDetailsData>? {
        // Set when at least one item throws during mapping. The failing item is dropped and
        // mapping continues with the rest.
        var hadError = false
        val mappedMandateDetailsList:
                List<MandateDetailsData> = mandateDetailsListResponse.mapNotNull { mandateDetailsResponse ->
            try {
                paymentMandatesMapper.mapMandateDetailsResponseToMandateDetails(
                    mandateDetailsResponse,
                    paymentMandatesContent
                )
            } catch (e: Exception) {
                Timber.e(e)
                hadError = true
                null
            }
        }
        // For example, 3 responses with 1 throwing returns 2 items, and 3 responses with all 3
        // throwing returns null. A mapper that returns null for an item, without throwing, drops
        // that item without setting hadError.
        return if (hadError && mappedMandateDetailsList.isEmpty()) {
            null
        } else {
            mappedMandateDetailsList
        }
    }

    /**
     * The default of null serves the exception handler, which has no content in scope.
     */
    private fun showErrorView(paymentMandatesContent: PaymentMandatesContent? = null) {
        analytics.trackMandateHubFullError()
        view.showErrorView(paymentMandatesContent)
    }

    /**
     * Sends the OK analytics event before closing the page.
     */
    fun onErrorViewOkClicked() {
        analytics.trackMandateHubFullErrorOk()
        view.closePage()
    }

    /**
     * Each call shows the placeholders again and starts a new pair of fetches.
     */
    fun onLoad() {
        loadMandateDetailsList()
    }
}
