/*
 * Drives a screen where the user switches accounts on or off and saves the choice. On creation it
 * records a page view and loads the model's preferences into a SuccessState map keyed by account
 * number. Later UI events record pending changes in the model. On save, those changes are merged
 * with the existing preferences to decide between saving and showing a "no account selected"
 * dialog. The model's existingPreferences and updatedPreferences maps are shared state:
 * handlePreferenceChanged writes updatedPreferences and handleUserAccountPreferences reads both. A
 * failure in either launched coroutine replaces the state with ErrorState showing the generic
 * error dialog.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.SetAccountPreferencesContract
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.SetAccountPreferencesContract.AccountPreference
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.SetAccountPreferencesContract.UiEvent
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.SetAccountPreferencesContract.UiEvent.CloseDialogOnOk
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.SetAccountPreferencesContract.UiEvent.Dismiss
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.SetAccountPreferencesContract.UiEvent.NavigateBack
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.SetAccountPreferencesContract.UiEvent.OnPreferenceChanged
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.SetAccountPreferencesContract.UiEvent.OnSaveButtonClick
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.SetAccountPreferencesContract.UiState
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.SetAccountPreferencesContract.UiState.ErrorState
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.SetAccountPreferencesContract.UiState.SuccessState
import com.fenletra.categorybudget.ui.screens.settings.presentermodel.AccountPreferencesModel
import com.fenletra.categorybudget.ui.screens.settings.view.AccountPreferencesListItem
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.AccountItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SetAccountPreferencesViewModel @Inject constructor(
    private val model: AccountPreferencesModel,
    private val analytics: CategorySpendLimitAnalytics
) : BaseStateViewModel<UiState, UiEvent>(UiState.InitialState) {

    companion object {
        private const val PAGE_NAME = "set-account-preferences"
        private const val SUBSECTION_SETTINGS = "settings"
        private const val INTERACTION_BACK = "back"
        private const val INTERACTION_SOME_ACCOUNTS_SELECTED_WHEN_SAVED = "save-partial-transactional-account-on"
        private const val INTERACTION_ALL_ACCOUNTS_SELECTED_WHEN_SAVED = "save-all-transactional-account-on"
    }

    /**
     * Used by both launched coroutines, so a failed load or a failed save ends in the same
     * ErrorState, which CloseDialogOnOk later casts to.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, _ ->
        updateViewState { ErrorState(showGenericErrorDialog = true) }
    }

    init {
        analytics.trackPage(SUBSECTION_SETTINGS, PAGE_NAME)
        viewModelScope.launch(genericExceptionHandler) {
            // Only AccountItem entries of the loaded list are kept. If two items share an account
            // number, associate keeps the later one.
            val accounts = model.loadUserPreferences()
                .filterIsInstance<AccountPreferencesListItem.AccountItem>()
                .associate {
                    // Every tile gets the generic pictogram and false for its second argument;
                    // only the name, formatted number and available funds come from the item.
                    it.accountNumber to AccountPreference(
                        AccountTileData(AccountPictogramIdentifier.GENERIC, false, accountName = it.accountName, accountNumber = it.formattedAccountNumber, accountAvailableFunds = it.availableFunds),
                        it.isEnabled
                    )
                }
            updateViewState { SuccessState(accounts) }
        }
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is OnPreferenceChanged -> handlePreferenceChanged(uiEvent.accountNumber, uiEvent.isSelected)
            // Dismiss and CloseDialogOnOk cast the current state to the state that carries their
            // dialog, so each expects to arrive only while that dialog is showing.
            Dismiss -> handleDismiss(viewState.value as SetAccountPreferencesContract.UiState)
            NavigateBack -> analytics.trackInteraction(SUBSECTION_SETTINGS, PAGE_NAME, INTERACTION_BACK)
            OnSaveButtonClick -> handleUserAccountPreferences()
            CloseDialogOnOk -> updateViewState { (viewState.value as ErrorState).copy(showGenericErrorDialog = false) }
        }
    }

    private fun handleDismiss(viewState: UiState) {
        updateViewState { (viewState as SuccessState).copy(showNoAccountSelectedDialog = false) }
    }

    /**
     * This keeps updatedPreferences limited to real differences and does not change the UI state.
     * For example, an account stored with include true that is switched off gets an entry with
     * false, and switching it back on removes that entry. An account missing from
     * existingPreferences compares null against isSelected, so its change is always recorded.
     */
    private fun handlePreferenceChanged(accountNumber: String, isSelected: Boolean) {
        val initialSelectedPreference = model.existingPreferences[accountNumber]
        if (initialSelectedPreference?.include != isSelected) {
            model.updatedPreferences[accountNumber] = AccountItem(accountNumber, isSelected)
        } else {
            model.updatedPreferences.remove(accountNumber)
        }
    }

    private fun handleUserAccountPreferences() {
        // Merge existing preferences with any unsaved or change preferences and save
        val prefs = model.existingPreferences.toMutableMap()
        // Pending values overwrite the copied existing ones for the same number. Entries whose
        // number is null are skipped.
        model.updatedPreferences.values.forEach {
            it.number?.let { accountNumber ->
                prefs[accountNumber] = AccountItem(accountNumber, it.include)
            }
        }

        // Tracking runs before the include check, so a save attempt with nothing switched on still
        // records the partial event. An empty map records the "all" event, because any on an empty
        // list is false.
        trackAccountsSelection(prefs.values.toList())

        // Save only when at least one account is included
        if (prefs.values.any { it.include == true }) {
            // A save is launched only if some account has include == true; a null include counts
            // as off.
            viewModelScope.launch(genericExceptionHandler) {
                model.saveUserPreferences()
                // This runs only after saveUserPreferences returns. If it throws, the handler
                // shows the error dialog instead and returnToSettings stays unchanged.
                updateViewState { (viewState.value as SuccessState).copy(returnToSettings = true) }
            }
        } else {
            // No save happens here; the state stays SuccessState with the dialog flag set until
            // Dismiss clears it.
            updateViewState { (viewState.value as SuccessState).copy(showNoAccountSelectedDialog = true) }
        }
    }

    private fun trackAccountsSelection(accountPreferences: List<AccountItem>) {
        // An include of null counts as not selected, so it yields the partial event.
        if (accountPreferences.any { it.include != true }) {
            analytics.trackInteraction(SUBSECTION_SETTINGS, PAGE_NAME, INTERACTION_SOME_ACCOUNTS_SELECTED_WHEN_SAVED)
        } else {
            analytics.trackInteraction(SUBSECTION_SETTINGS, PAGE_NAME, INTERACTION_ALL_ACCOUNTS_SELECTED_WHEN_SAVED)
        }
    }

}
