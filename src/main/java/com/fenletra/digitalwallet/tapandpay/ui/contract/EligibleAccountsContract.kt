/*
 * Models the account-picking screen as one of three states (authentication needed, step-up needed,
 * or content with a title and view item) plus an event reporting the selected account.
 */
package com.fenletra.digitalwallet.tapandpay.ui.contract

import androidx.compose.runtime.Stable
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.AccountListViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.EligibleAccountsContentViewItem

class EligibleAccountsContract {

    /**
     * Only Content carries data, so the two required states can be matched by identity.
     */
    sealed interface UiState : ViewState {
        data object AuthRequired : UiState
        data object StepUpRequired : UiState

        @Stable
        data class Content(
            val title: String,
            val contentViewItem: EligibleAccountsContentViewItem,
        ) : UiState
    }

    sealed interface UiEvent : BaseUiEvent {
        /**
         * Passes the whole selected AccountListViewItem rather than an identifier.
         */
        @Stable
        data class TrackAccountSelection(val selectedAccountListViewItem: AccountListViewItem) : UiEvent
    }
}
