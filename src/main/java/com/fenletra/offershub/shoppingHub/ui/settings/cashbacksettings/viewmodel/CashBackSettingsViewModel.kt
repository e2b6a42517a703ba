/*
 * Drives the cash back settings screen. On creation it loads the two rewards notification toggles,
 * then it handles back, navigation and toggle intents from the view. Results from ShoppingHubModel
 * update the cached notificationPreferences, and that cache is pushed into UiState. One-off
 * ViewModelEvents ask the view to navigate or to show an error. Most outcomes also record an
 * analytics call. The cached preferences are the only mutable state, and the error states
 * redisplay them.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.business.models.NotificationPreferences
import com.fenletra.offershub.shoppinghub.business.models.NotificationPreferencesResult
import com.fenletra.offershub.shoppinghub.business.models.NotificationPreferencesUpdateStatus
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics
import com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.contract.CashBackSettingsContract.DealPreferenceType
import com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.contract.CashBackSettingsContract.UiState
import com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.contract.CashBackSettingsContract.UserIntention
import com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.contract.CashBackSettingsContract.ViewModelEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class CashBackSettingsViewModel @Inject constructor(
    private val shoppingHubModel: ShoppingHubModel,
    private val analytics: ShoppingHubAnalytics,
) : BaseViewModel<UiState, ViewModelEvent, UserIntention>(UiState.InitialLoading) {

    /**
     * Holds the last preferences the model confirmed. Both toggles start off until the initial
     * load succeeds, and the object is mutated in place after each successful update. Error states
     * therefore show the last saved values, not the value the user just attempted.
     */
    private var notificationPreferences = NotificationPreferences(false, false)
    /**
     * Catches an exception thrown during the initial load, logs it and shows the initial load
     * error. Unlike the Failure branch below, it records no load-error analytics.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        handleInitialLoadError()
    }
    /**
     * An exception during a toggle update shows the saved preferences and asks the user to retry,
     * like handleUserUpdateFailure, but records no error analytics.
     */
    private val userPreferenceExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        updateViewState { UiState.UserUpdateError(notificationPreferences) }
        fireEvent(ViewModelEvent.TryAgain)
    }

    init {
        // Runs before the fetch starts, so the page load is tracked even when loading later fails.
        analytics.trackCashBackSettingsPageLoad()
        // Handle initial loading state
        viewModelScope.launch(genericExceptionHandler) {
            when (val result = shoppingHubModel.getRewardsNotificationPreferences()) {
                is NotificationPreferencesResult.Success -> {
                    // Replaces the default all-false cache with the loaded values, so later toggle
                    // updates mutate these values.
                    notificationPreferences = result.notificationPreferences
                    updateViewState { UiState.Success(notificationPreferences) }
                }
                NotificationPreferencesResult.Failure -> {
                    handleInitialLoadError()
                    analytics.trackToggleStateLoadError()
                }
            }
        }
    }

    override fun onIntention(intention: UserIntention) {
        when (intention) {
            UserIntention.GoBack -> {
                fireEvent(ViewModelEvent.NavigateBack)
                // Track Analytics
                analytics.trackCashBackSettingsBackAction()
            }
            is UserIntention.SetNotificationPreference -> {
                // Only the toggle intent triggers a model call. The other intents fire an event
                // immediately and then record analytics.
                updateUserPreferences(intention.preferenceType, intention.preferenceEnableStatus)
            }

            UserIntention.OpenEligibleCards -> {
                fireEvent(ViewModelEvent.NavigateToEligibleCards)
                // Track Analytics
                analytics.trackOpenEligibleCards()
            }

            UserIntention.OpenCashbackSupport -> {
                fireEvent(ViewModelEvent.NavigateToCashbackSupport)
                // Track Analytics
                analytics.trackOpenCashBackSupport()
            }
        }
    }

    /**
     * Function to update the view state to show the generic initial load error state
     */
    internal fun handleInitialLoadError() {
        updateViewState {
            UiState.InitialLoadError
        }
        fireEvent(ViewModelEvent.DisplayGenericError)
    }

    /**
     * Leaves notificationPreferences untouched, so the view falls back to the saved toggle values.
     * TryAgain asks the user to retry.
     */
    private fun handleUserUpdateFailure() {
        updateViewState { UiState.UserUpdateError(notificationPreferences) }
        fireEvent(ViewModelEvent.TryAgain)
        analytics.trackToggleSwitchError()
    }

    private fun handleUserUpdateSuccess(
        preferenceType: DealPreferenceType,
        updatedPreferenceStatus: Boolean,
    ) {
        // The cache is changed before the state is emitted, so the Success state carries the new
        // toggle value. Analytics runs only after both steps.
        updatePreferences(preferenceType, updatedPreferenceStatus)
        updateViewState { UiState.Success(notificationPreferences) }
        analytics.trackPreferenceUpdateAnalytics(preferenceType, updatedPreferenceStatus)
    }

    private fun updatePreferences(
        preferenceType: DealPreferenceType,
        updatedPreferenceStatus: Boolean,
    ) {
        // Changes only the chosen field. For example, REDEEM_DEAL with true sets
        // redeemedDealsEnabled to true and leaves newDealsEnabled as it was.
        when (preferenceType) {
            DealPreferenceType.REDEEM_DEAL -> notificationPreferences.redeemedDealsEnabled =
                updatedPreferenceStatus

            DealPreferenceType.NEW_DEAL -> notificationPreferences.newDealsEnabled =
                updatedPreferenceStatus
        }
    }

    private fun updateUserPreferences(
        preferenceType: DealPreferenceType,
        updatedPreferenceStatus: Boolean,
    ) {
        // Set synchronously, before the coroutine starts. It is later replaced by Success, by
        // UserUpdateError from a Failure result, or by UserUpdateError from a thrown exception.
        updateViewState { UiState.UserUpdateLoading }

        viewModelScope.launch(userPreferenceExceptionHandler) {
            // Passes the preference's value identifier and the new enabled state to the model.
            // Only a Success result changes the local cache.
            when (
                shoppingHubModel.setRewardsNotificationPreferences(
                    preferenceType.value,
                    updatedPreferenceStatus,
                )
            ) {
                NotificationPreferencesUpdateStatus.Success ->
                    handleUserUpdateSuccess(preferenceType, updatedPreferenceStatus)

                NotificationPreferencesUpdateStatus.Failure -> handleUserUpdateFailure()
            }
        }
    }
}
