/*
 * Defines the contract of a transaction selector screen as three sealed hierarchies built on the
 * core viewmodel bases: view states (ViewState), user intents (Intention) and one-off events
 * (Event). Because each hierarchy is sealed, a when over it can be exhaustive.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.contract

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

/**
 * The outer class has no members of its own and only serves as a namespace for the three
 * hierarchies.
 */
class TransactionSelectorList {
    sealed interface TransactionSelectorViewState : ViewState {
        data object Loading : TransactionSelectorViewState

        /**
         * Success, NoMoreTransactions and LoadMoreFailed carry identical fields and differ only by
         * type.
         */
        data class Success(
            val transactionsItems: List<AccountDetailListItem>,
            val numberOfDays: Int
        ) : TransactionSelectorViewState

        data class NoMoreTransactions(
            val transactionsItems: List<AccountDetailListItem>,
            val numberOfDays: Int
        ) : TransactionSelectorViewState

        data object Failed : TransactionSelectorViewState

        data object Empty : TransactionSelectorViewState

        data class LoadMoreFailed(
            val transactionsItems: List<AccountDetailListItem>,
            val numberOfDays: Int
        ) : TransactionSelectorViewState
    }

    sealed interface TransactionSelectorIntent : Intention {
        data object LoadMoreTransactions : TransactionSelectorIntent

        data object ReviewButtonClick : TransactionSelectorIntent

        data object ReviewButtonUpdate : TransactionSelectorIntent

        /**
         * Holds a TransactionItem, a different type from the AccountDetailListItem lists held by
         * states and events.
         */
        data class TransactionItemsSelect(val item: TransactionItem) : TransactionSelectorIntent

        /**
         * An intent and an event are both named UpdateTitle, so code referring to either needs its
         * parent interface's name.
         */
        data object UpdateTitle : TransactionSelectorIntent
    }

    sealed interface TransactionSelectorEvent : Event {
        data object ShowTransactionSelector : TransactionSelectorEvent

        data class UpdateReviewButton(
            val selectedItems: Int,
            val maxSelection: Int
        ) : TransactionSelectorEvent

        data class NavigateToConfirmPage(
            val transactionItems: List<AccountDetailListItem>,
            val maxSelection: Int
        ) : TransactionSelectorEvent

        data class UpdateTitle(
            val maxSelection: Int
        ) : TransactionSelectorEvent
    }
}
