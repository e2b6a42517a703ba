/*
 * Screen states are loading, error, or success carrying the row list to display.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts

import com.fenletra.core.viewmodel.ViewState

sealed class SelectAccountsViewState : ViewState {
    object Loading : SelectAccountsViewState()

    data class Success(val selectAccountsItem: List<SelectAccountsItem>) : SelectAccountsViewState()

    object Error : SelectAccountsViewState()
}
