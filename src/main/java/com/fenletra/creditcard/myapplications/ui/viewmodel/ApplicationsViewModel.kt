/*
 * Loads the user's card applications once and turns them into screen states. A successful
 * non-empty list is cached so that later resumes show it again without another call. On resume
 * with no cache, the flag decides between fetching through the model and showing unavailable
 * content. A fetched result becomes a list, empty or error state. Each shown page records its name
 * in pageName, and later click, close and NetBank events pass that name to analytics together with
 * salesProductId.
 */
package com.fenletra.creditcard.myapplications.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.creditcard.myapplications.business.ApplicationsModel
import com.fenletra.creditcard.myapplications.business.model.ApplicationStatus
import com.fenletra.creditcard.myapplications.business.model.ApplicationsResult
import com.fenletra.creditcard.myapplications.business.model.CardApplication
import com.fenletra.creditcard.myapplications.ui.ApplicationsAnalytics
import com.fenletra.creditcard.myapplications.ui.ApplicationsContentMapper
import com.fenletra.creditcard.myapplications.ui.ApplicationsContentProvider
import com.fenletra.creditcard.myapplications.ui.flag.CreditCardApplicationsFlag
import com.fenletra.creditcard.myapplications.ui.model.Application
import com.fenletra.creditcard.myapplications.ui.model.ApplicationsContent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ApplicationsViewModel @Inject constructor(
    private val applicationsModel: ApplicationsModel,
    private val applicationsContentMapper: ApplicationsContentMapper,
    private val applicationsContentProvider: ApplicationsContentProvider,
    private val creditCardApplicationsFlag: CreditCardApplicationsFlag,
    private val applicationsAnalytics: ApplicationsAnalytics
) : BaseStateViewModel<ApplicationsUiState, ApplicationsUiEvent>(ApplicationsUiState.Loading) {

    /**
     * Set only after a successful non-empty load, so empty, error and unavailable results leave it
     * null and the next resume tries loading again.
     */
    private var appContent: ApplicationsContent? = null
    /**
     * Updated right after each trackPage call and reused as the page context for later interaction
     * events.
     */
    private var pageName: String = ""
    private var salesProductId: String = ""

    override fun onUiEvent(uiEvent: ApplicationsUiEvent) {
        when (uiEvent) {
            is ApplicationsUiEvent.OnResume -> when (val content = appContent) {
                null -> loadApplicationDetails()
                else -> updateViewState { ApplicationsUiState.ApplicationsList(content) }
            }
            is ApplicationsUiEvent.ApplicationClicked -> handleCtaClicked(uiEvent.application)
            is ApplicationsUiEvent.GoToNetBank -> applicationsAnalytics.trackGoToNetBankClicked(pageName, salesProductId)
            is ApplicationsUiEvent.OnClose -> applicationsAnalytics.trackCloseInteraction(pageName, salesProductId)
        }
    }

    private fun handleApplicationsDetailsResult(applicationsResult: ApplicationsResult) {
        when (applicationsResult) {
            is ApplicationsResult.Success -> showApplicationDetails(applicationsResult.applications)
            is ApplicationsResult.Error -> showError()
        }
    }

    private fun handleCtaClicked(application: Application) {
        when (application.applicationStatus) {
            // DECLINED and CLOSED navigate with the NetBank flag set, and every other status opens
            // the application's own URL, which may be null.
            ApplicationStatus.UNKNOWN -> updateViewState { ApplicationsUiState.Navigate(applicationId = application.applicationNumber) }
            ApplicationStatus.DECLINED,
            ApplicationStatus.CLOSED -> updateViewState { ApplicationsUiState.Navigate(true, application.applicationNumber) }
            else -> updateViewState { ApplicationsUiState.OpenLink(application.applicationUrl) }
        }
        // Tracked after the state update for every status, including statuses that open a link.
        applicationsAnalytics.trackInteraction(pageName = pageName, interaction = "application-number", salesProductId = salesProductId)
    }

    private fun loadApplicationDetails() {
        // When the flag variation is off, no request is made and the unavailable page is shown and
        // tracked instead.
        if (creditCardApplicationsFlag.variation()) {
            // call api
            viewModelScope.launch {
                // The request runs in viewModelScope, so the coroutine is cancelled if the view
                // model is cleared before it finishes.
                val applicationsResult = applicationsModel.getApplications()
                handleApplicationsDetailsResult(applicationsResult)
            }
        } else {
            updateViewState { ApplicationsUiState.FeatureUnavailable(applicationsContentProvider.featureUnavailableContent()) }
            applicationsAnalytics.trackPage("cc-tracker-disabled")
            pageName = "cc-tracker-disabled"
        }
    }

    private fun showApplicationDetails(applications: List<CardApplication>) {
        if (applications.isEmpty()) {
            updateViewState { ApplicationsUiState.NoApplications(applicationsContentProvider.noApplicationsContent()) }
            applicationsAnalytics.trackPage("cc-my-applications-no-apps")
            pageName = "cc-my-applications-no-apps"
        } else {
            // Maps each CardApplication one to one, keeping list order, before bundling the list
            // with the screen content.
            val mappedApplications = applications.map { applicationsContentMapper.mapToApplication(it) }
            val applicationsContent = ApplicationsContent(
                screenContent = applicationsContentProvider.applicationsContent(),
                applications = mappedApplications
            )
            // Cached before emitting, so a later OnResume shows this same list without fetching
            // again.
            appContent = applicationsContent
            updateViewState { ApplicationsUiState.ApplicationsList(applicationsContent) }
            applicationsAnalytics.trackPage("cc-my-applications")
            pageName = "cc-my-applications"
        }
    }

    private fun showError() {
        updateViewState { ApplicationsUiState.Error(applicationsContentProvider.errorContent()) }
        applicationsAnalytics.trackPage("cc-tracker-api-error")
        pageName = "cc-tracker-api-error"
    }
}
