/*
 * Backs a warning screen's state and analytics: it records a page-view event when created and
 * separate events for the add-accounts and learn-more taps. Tapping add accounts sets a loading
 * flag. A later accounts-updated event reads the current profile in a coroutine, then clears that
 * flag and marks the profile updated only when it is a BusinessProfile with at least one account.
 */
package com.fenletra.businesscashflow.ui.settings

import androidx.lifecycle.viewModelScope
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSettingsAnalytics
import com.fenletra.businesscashflow.ui.settings.BusinessProfileAccountsNotSetUpWarningContract.UiEvent
import com.fenletra.businesscashflow.ui.settings.BusinessProfileAccountsNotSetUpWarningContract.ViewState
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class BusinessProfileAccountsNotSetUpWarningViewModel @Inject constructor(
    private val appProfilesModel: AppProfilesModel,
    private val analytics: BusinessCashFlowSettingsAnalytics
) : BaseStateViewModel<ViewState, UiEvent>(
    initialState = ViewState()
) {

    /**
     * Runs once per ViewModel instance, so the page-view event is tracked on creation and not on
     * each recomposition or re-subscription.
     */
    init {
        initialise()
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            UiEvent.BusinessProfileAccountsUpdated -> onBusinessProfileAccountsUpdated()
            UiEvent.AddAccountsClicked -> onAddAccountsClicked()
            UiEvent.LearnMoreClicked -> onLearnMoreClicked()
        }
    }

    private fun initialise() {
        analytics.trackBusinessCashFlowSettingsIneligiblePage()
    }

    private fun onAddAccountsClicked() {
        analytics.trackBusinessCashFlowSettingsIneligibleAddAccountsClicked()
        // Nothing in this method resets the flag; it stays true until a
        // BusinessProfileAccountsUpdated event is handled, on success or failure.
        updateViewState {
            it.copy(isLoading = true)
        }
    }

    private fun onBusinessProfileAccountsUpdated() {
        // If getCurrentProfileState throws, this handler logs the error and clears loading, so the
        // screen does not keep spinning; isBusinessProfileUpdated keeps its previous value in that
        // case.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.e(exception, "Error retrieving current profile")
                updateViewState { it.copy(isLoading = false) }
            }
        ) {
            // Any profile state that is not a BusinessProfile, or a BusinessProfile with an empty
            // account list, gives false.
            val hasAccounts = when (val profile = appProfilesModel.getCurrentProfileState()) {
                is BusinessProfile -> {
                    profile.accounts.isNotEmpty()
                }

                else -> false
            }
            updateViewState {
                it.copy(
                    isLoading = false,
                    isBusinessProfileUpdated = hasAccounts
                )
            }
        }
    }

    private fun onLearnMoreClicked() {
        analytics.trackBusinessCashFlowSettingsIneligibleLearnMoreClicked()
    }
}
