/*
 * Defines the state and events of a cashback account picker: the UI state wraps one Content
 * variant (loading, empty, selectable list, saved or failed), and the view reports a chosen
 * account or an acknowledgement through the events.
 */
package com.fenletra.yello.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class CashbackSelect {
    data class CashbackSelectUiState(val content: Content) : ViewState

    /**
     * Content is a plain interface rather than sealed, so any when over it needs an else branch.
     */
    interface Content {
        data object Loading : Content

        data object Empty : Content

        data class Default(
            val title: String,
            val content: String,
            val header: String,
            val currentSelectedAccountItem: CashbackAccountItem,
            val accountsList: List<CashbackAccountItem>
        ) : Content

        data class Saved(val title: String, val content: String) : Content

        data class Failed(val title: String, val content: String) : Content
    }

    sealed class CashbackSelectEvent : BaseUiEvent {
        data class SaveAccountSelect(val selectedAccount: CashbackAccountItem) : CashbackSelectEvent()

        /**
         * success is true unless a value is passed explicitly.
         */
        data class HandleOk(val success: Boolean = true) : CashbackSelectEvent()
    }
}
