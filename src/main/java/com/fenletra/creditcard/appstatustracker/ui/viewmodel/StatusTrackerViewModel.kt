/*
 * Drives the credit card application status screen: on each resume it reads a feature flag, then
 * either shows a feature-unavailable state or fetches the status for the applicationId held in the
 * saved state. It maps the result to a progress, declined or error UI state. Every screen it shows
 * also sends a page-view analytics event. The page name and sales product id recorded there are
 * kept in two fields that later click and close events reuse. The state starts as Loading and is
 * replaced only through updateViewState; no path here sets Loading again.
 */
package com.fenletra.creditcard.appstatustracker.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.creditcard.appstatustracker.business.StatusTrackerModel
import com.fenletra.creditcard.appstatustracker.business.model.ApplicationDetails
import com.fenletra.creditcard.appstatustracker.business.model.ApplicationDetailsResult
import com.fenletra.creditcard.appstatustracker.business.model.ApplicationStatus
import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerAnalytics
import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerContentMapper
import com.fenletra.creditcard.appstatustracker.ui.StatusTrackerContentProvider
import com.fenletra.creditcard.appstatustracker.ui.flag.ApplicationStatusTrackerCebaMessagingFlag
import com.fenletra.creditcard.appstatustracker.ui.flag.CreditCardApplicationStatusTrackerFlag
import javax.inject.Inject
import kotlinx.coroutines.launch

class StatusTrackerViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val statusTrackerModel: StatusTrackerModel,
    private val statusTrackerContentMapper: StatusTrackerContentMapper,
    private val statusTrackerContentProvider: StatusTrackerContentProvider,
    private val statusTrackerAnalytics: StatusTrackerAnalytics,
    private val creditCardApplicationStatusTrackerFlag: CreditCardApplicationStatusTrackerFlag,
    private val applicationStatusTrackerCebaMessagingFlag: ApplicationStatusTrackerCebaMessagingFlag,
) : BaseStateViewModel<StatusTrackerUiState, StatusTrackerUiEvent>(StatusTrackerUiState.Loading) {
    /**
     * Last tracked page name. Each show path writes it only after its trackPage call, so CTA,
     * close and NetBank events report the screen currently shown. Until the first load finishes,
     * both fields keep their initial values.
     */
    private var pageName = ""
    /**
     * Sales product id from the latest success or declined result. showError and the disabled-flag
     * path leave whatever earlier value it held.
     */
    private var salesProductId = ""

    override fun onUiEvent(uiEvent: StatusTrackerUiEvent) {
        when (uiEvent) {
            is StatusTrackerUiEvent.CtaClicked -> {
                statusTrackerAnalytics.trackInteraction(
                    pageName = pageName,
                    interaction = uiEvent.interactionLabel,
                    salesProductId = salesProductId,
                )
            }
            // Loading runs on every resume, so returning to the screen refetches the status, sends
            // another page view and reads the tracker flag again.
            StatusTrackerUiEvent.OnResume -> loadApplicationDetails()

            StatusTrackerUiEvent.OnClose -> statusTrackerAnalytics.trackCloseInteraction(
                pageName = pageName,
                salesProductId = salesProductId,
            )
            StatusTrackerUiEvent.GoToNetBank -> statusTrackerAnalytics.trackGoToNetBankClicked(
                pageName = pageName,
                salesProductId = salesProductId,
            )
        }
    }

    /**
     * Maps each status to its analytics page name; for example, UNDER_REVIEW reports as
     * cc-review-application and APPROVED as cc-app-established. The when has no else branch, so
     * any new status value needs a branch here.
     */
    private fun getPage(applicationStatus: ApplicationStatus): String {
        return when (applicationStatus) {
            ApplicationStatus.PRE_SUBMIT -> "cc-app-presubmit"
            ApplicationStatus.PENDING_DOC_UPLOAD -> "cc-pending-doc-upload"
            ApplicationStatus.PENDING_CONSENT -> "cc-pending-consent"
            ApplicationStatus.UNDER_REVIEW -> "cc-review-application"
            ApplicationStatus.DECLINED -> "cc-app-declined"
            ApplicationStatus.APPROVED -> "cc-app-established"
        }
    }

    private fun handleApplicationsDetailsResult(applicationDetailsResult: ApplicationDetailsResult) {
        when (applicationDetailsResult) {
            is ApplicationDetailsResult.Success -> showApplicationDetails(
                applicationDetailsResult.applicationDetails)
            is ApplicationDetailsResult.ApplicationDeclined -> showApplicationDeclined(
                applicationDetailsResult)
            ApplicationDetailsResult.Error -> showError()
        }
    }

    private fun loadApplicationDetails() {
        if (creditCardApplicationStatusTrackerFlag.variation()) {
            val applicationId: String? =
                savedStateHandle["applicationId"]
            // A missing or empty applicationId goes straight to the error screen without calling
            // the model.
            viewModelScope.launch {
                if (applicationId.isNullOrEmpty()) {
                    showError()
                } else {
                    val applicationDetailsResult =
                        statusTrackerModel.getApplicationStatus(applicationId)
                    handleApplicationsDetailsResult(applicationDetailsResult)
                }
            }
        } else {
            // With the tracker flag off, no request is made and the disabled page is tracked
            // instead.
            updateViewState {
                StatusTrackerUiState.FeatureUnavailable(
                    statusTrackerContentProvider.featureUnavailableContent(),
                )
            }

            statusTrackerAnalytics.trackPage(
                pageName = "cc-tracker-disabled",
                salesProductId = salesProductId,
            )

            pageName = "cc-tracker-disabled"
        }
    }

    private fun showApplicationDeclined(
        applicationDetailsResult: ApplicationDetailsResult.ApplicationDeclined,
    ) {
        updateViewState {
            StatusTrackerUiState.ApplicationDeclined(
                statusTrackerContentProvider.applicationDeclinedContent(),
            )
        }

        // Set before trackPage so the declined page view carries this application's product id.
        salesProductId = applicationDetailsResult.salesProductId

        statusTrackerAnalytics.trackPage(
            pageName = "cc-app-declined",
            salesProductId = salesProductId,
        )

        pageName = "cc-app-declined"
    }

    private fun showApplicationDetails(
        applicationDetails: ApplicationDetails,
    ) {
        updateViewState {
            StatusTrackerUiState.ApplicationProgress(
                statusTrackerContentMapper.mapToContent(
                    applicationDetails,
                    applicationStatusTrackerCebaMessagingFlag.variation(),
                ),
            )
        }

        salesProductId = applicationDetails.salesProductId

        val page = getPage(
            applicationDetails.status,
        )

        statusTrackerAnalytics.trackPage(
            pageName = page,
            salesProductId = salesProductId,
        )

        pageName = page
    }

    /**
     * Shared by the model's Error result and the missing-id check in loadApplicationDetails; both
     * are reported under the same page name.
     */
    private fun showError() {
        updateViewState {
            StatusTrackerUiState.Error(statusTrackerContentProvider.errorContent())
        }

        statusTrackerAnalytics.trackPage(
            pageName = "cc-tracker-api-error",
            salesProductId = salesProductId,
        )

        pageName = "cc-tracker-api-error"
    }
}
