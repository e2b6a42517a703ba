/*
 * Defines the account-selection contract: the user's picks and navigation, events for the account
 * update and the saving-account list, and the states that hold the list rows and title.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.savings.smartsavings.business.models.Account
import com.fenletra.savings.smartsavings.business.models.SettingData
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.ListItem

class AccountSelection {
    sealed class UserIntention : Intention {
        /**
         * The account is nullable, so this intention can also carry no selection.
         */
        data class OnAccountSelection(val account: AccountUi?) : UserIntention()
        object OnNext : UserIntention()
        object ViewEligibilityRules : UserIntention()
    }

    sealed class ViewModelEvent : Event {
        /**
         * UpdatingAccounts comes before either AccountUpdateFailure or AccountUpdateSuccess; only
         * success carries the updated settings.
         */
        object UpdatingAccounts : ViewModelEvent()
        object AccountUpdateFailure : ViewModelEvent()
        object NoEligibleSavingAccounts : ViewModelEvent()
        data class AccountUpdateSuccess(val settingData: SettingData) : ViewModelEvent()
        data class ShowSavingAccountList(
            val selectedTranAccount: Account,
            val prevSelectedSavingAccount: String?
        ) : ViewModelEvent()
    }

    sealed class UiState : ViewState {
        object Loading : UiState()
        /**
         * The list rows and the screen title are delivered together in one state.
         */
        data class Success(
            val items: List<ListItem>,
            val title: String,
        ) : UiState()
        object Error : UiState()
    }
}
