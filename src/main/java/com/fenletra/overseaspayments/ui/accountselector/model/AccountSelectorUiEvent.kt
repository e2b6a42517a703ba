/*
 * Lists the events the account selector screen can raise: loading accounts, picking one, moving on
 * and clearing navigation.
 */
package com.fenletra.overseaspayments.ui.accountselector.model

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface AccountSelectorUiEvent : BaseUiEvent {
    /**
     * userPreSelectedAccount is null unless a preselected account is passed.
     */
    data class LoadAccounts(
        val userPreSelectedAccount: AccountSelectorItem? = null
    ) : AccountSelectorUiEvent
    data object ClearNavigation : AccountSelectorUiEvent
    data class OnAccountSelected(val accountSelectorItem: AccountSelectorItem) : AccountSelectorUiEvent
    data object NavigateNext : AccountSelectorUiEvent
}
