/*
 * Drives the unsupported-application screen from UI events. The screen starts in Loading. On each
 * resume it builds screen content from two navigation arguments and a flag, publishes that content
 * as Details and records a page view. The NetBank and close events only send analytics
 * interactions. Both arguments are read once from the SavedStateHandle when the view model is
 * built.
 */
package com.fenletra.creditcard.myapplications.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.creditcard.myapplications.ui.ApplicationsAnalytics
import com.fenletra.creditcard.myapplications.ui.ApplicationsContentProvider
import com.fenletra.creditcard.myapplications.ui.flag.ApplicationStatusTrackerApplicationSSOFlag
import javax.inject.Inject

class UnsupportedApplicationsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val applicationsAnalytics: ApplicationsAnalytics,
    private val applicationsContentProvider: ApplicationsContentProvider,
    private val applicationSSOFlag: ApplicationStatusTrackerApplicationSSOFlag,
) : BaseStateViewModel<UnsupportedApplicationUiState, UnsupportedApplicationUiEvent>(initialState = UnsupportedApplicationUiState.Loading) {

    /**
     * Defaults to false when the argument is absent, so the content is then built as if the app
     * link were unsupported.
     */
    private val isNetBankAppLinkSupported: Boolean =
        savedStateHandle.get<Boolean>("isNetBankAppLink") ?: false

    private val applicationId: String? =
        savedStateHandle.get<String>("applicationId")

    override fun onUiEvent(uiEvent: UnsupportedApplicationUiEvent) {
        when (uiEvent) {
            UnsupportedApplicationUiEvent.OnResume -> showUnsupportedApplicationDetails()
            UnsupportedApplicationUiEvent.GoToNetBank ->
                applicationsAnalytics.trackInteraction(
                    "cc-update-on-application",
                    "view-in-netbank"
                )
            UnsupportedApplicationUiEvent.OnClose ->
                applicationsAnalytics.trackCloseInteraction(
                    "cc-update-on-application"
                )
        }
    }

    private fun showUnsupportedApplicationDetails() {
        // The id is passed on only while the flag variation returns true; otherwise null is sent,
        // so an id of "123" with the flag off yields null.
        val applicationId = applicationId.takeIf { applicationSSOFlag.variation() }
        val screenContent = applicationsContentProvider.unsupportedApplicationContent(
            applicationsNumber = applicationId,
            isNetBankApplinkSupported = isNetBankAppLinkSupported,
        )
        // This runs on every resume, so the state is rebuilt and the page is tracked again each
        // time the screen comes back.
        updateViewState { UnsupportedApplicationUiState.Details(screenContent) }
        applicationsAnalytics.trackPage("cc-update-on-application")
    }
}
