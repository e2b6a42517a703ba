/*
 * Sealed ViewState with four cases, where only Success carries data and Default, Loading and Error
 * are singletons.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewmodel

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.core.viewmodel.ViewState

sealed class AppProfileUpdateViewState : ViewState {
    object Default : AppProfileUpdateViewState()
    /**
     * Equality compares list contents in order, so a reordered list of the same summaries gives an
     * unequal state.
     */
    data class Success(val sortedAccounts: List<AccountSummary>) : AppProfileUpdateViewState()
    object Loading : AppProfileUpdateViewState()
    object Error : AppProfileUpdateViewState()
}
