/*
 * Defines the state, events and list rows for a screen where accounts are marked as included and
 * saved. Success carries the rows and whether the unsaved-changes modal is shown. Checkbox events
 * point to an Account row by its account number.
 */
package com.fenletra.businesscashflow.ui.settings

import kotlinx.collections.immutable.ImmutableList
import com.fenletra.core.viewmodel.BaseUiEvent

object BusinessCashFlowSettingsContract {

    interface ViewState : com.fenletra.core.viewmodel.ViewState {
        /**
         * The modal flag defaults to false, so a plain Success shows only the rows.
         */
        data class Success(
            val items: ImmutableList<SettingsItem>,
            val showUnsavedWarningModal: Boolean = false
        ) : ViewState
        data object Loading : ViewState
        data class NavigateBack(val isUpdated: Boolean) : ViewState
        data object Error : ViewState
        data object NavigateToSummary : ViewState
    }

    interface UiEvent : BaseUiEvent {
        data class OnCheckChanged(val accountNumber: String, val checked: Boolean) : UiEvent
        data object OnNavigatedBack : UiEvent
        data object OnSaveClicked : UiEvent
        data object OnUnsavedWarningModalAccepted : UiEvent
        data object OnUnsavedWarningModalDismissed : UiEvent
    }

    sealed class SettingsItem {
        data object Header : SettingsItem()
        data object EmptyState : SettingsItem()
        /**
         * The balance may be null. Included is the only var, and a data class uses it in equals
         * and hashCode, so toggling it in place changes how the row compares.
         */
        data class Account(
            val name: String,
            val accountNumber: String,
            val displayableAccountNumber: String,
            val balance: String?,
            var included: Boolean
        ) : SettingsItem()
    }
}
