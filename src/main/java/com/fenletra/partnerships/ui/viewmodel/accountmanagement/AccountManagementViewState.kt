package com.fenletra.partnerships.ui.viewmodel.accountmanagement

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.partnerships.business.AccountManagementContent

/**
 * Account Management View State class.
 */
internal sealed class AccountManagementViewState : ViewState {

    /**
     * Empty state.
     */
    internal object EmptyState : AccountManagementViewState()

    /**
     * Loading state.
     */
    internal object LoadingState : AccountManagementViewState()

    /**
     * Error state.
     */
    internal object ErrorState : AccountManagementViewState()

    /**
     * Loaded View State.
     *
     * @property accountManageContent Account Management content.
     */
    internal data class LoadedState(
        val accountManageContent: AccountManagementContent
    ) : AccountManagementViewState()
}
