/*
 * Drives the confirmation screen: at construction it picks custom or default content and logs a
 * page view, then maps each user action to an analytics call plus a dashboard navigation event.
 * Text values come through assisted injection, and the nested Factory hands them to
 * ViewModelProvider.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.profileswitching.ui.analytics.AppProfilesConfirmationAnalytics

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class ConfirmationViewModel @AssistedInject constructor(
    @Assisted("header") private val header: String?,
    @Assisted("description") private val description: String?,
    @Assisted("buttonText") private val buttonText: String?,
    private val analytics: AppProfilesConfirmationAnalytics
) : BaseViewModel<ConfirmationViewState, ConfirmationEvent, ConfirmationIntention>(
    defaultViewState = ConfirmationViewState.Loading
) {

    /**
     * Runs at construction, so content and page tracking happen before any intention.
     */
    init {
        displayContent()
    }

    override fun onIntention(intention: ConfirmationIntention) {
        when (intention) {
            ConfirmationIntention.ProceedToDashboard -> {
                analytics.trackGoToBusinessProfileButtonClicked()
                fireEvent(ConfirmationEvent.NavigateToDashboard)
            }
            // Closing uses the same navigation as proceeding; only the tracked click differs.
            ConfirmationIntention.NavigateBack -> {
                analytics.trackCloseButtonClicked()
                fireEvent(ConfirmationEvent.NavigateToDashboard)
            }
        }
    }

    private fun displayContent() {
        updateViewState {
            // All three must be non-blank; a blank button text alone drops to default content.
            if (!header.isNullOrBlank() && !description.isNullOrBlank() && !buttonText.isNullOrBlank()) {
                ConfirmationViewState.Success(header, description, buttonText)
            } else {
                ConfirmationViewState.SuccessWithDefaultContent
            }
        }
        analytics.trackConfirmationPage()
    }

    /**
     * Holds the texts so ViewModelProvider can build the view model without knowing the assisted
     * parameters.
     */
    internal class Factory constructor(
        private val assistedFactory: ConfirmationViewModelFactory,
        private val header: String?,
        private val description: String?,
        private val buttonText: String?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            assistedFactory.create(header, description, buttonText) as T
    }
}
