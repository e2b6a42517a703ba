/*
 * Defines the contract between the period detail transactions screen and its view model. UI events
 * go in, and one ViewState comes out holding the header, the list being shown and any pending
 * navigation. Navigation is modelled as state, and the NavigationCompleted event pairs with it.
 * Selecting a transaction or category carries the whole item, and the view model turns it into a
 * navigation target.
 */
package com.fenletra.businesscashflow.ui.period

import kotlinx.collections.immutable.ImmutableList
import com.fenletra.businesscashflow.ui.model.PeriodDetailCategoryDataItem
import com.fenletra.businesscashflow.ui.model.PeriodDetailTransactionDataItem
import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import com.fenletra.core.viewmodel.BaseUiEvent
import java.time.YearMonth

object BusinessCashFlowPeriodDetailTransactionsContract {

    sealed interface UiEvent : BaseUiEvent {
        data class GroupByCategorySwitchUpdated(
            val enabled: Boolean,
        ) : UiEvent
        data class TransactionSelected(
            val transaction: PeriodDetailTransactionDataItem,
        ) : UiEvent
        data class CategorySelected(
            val category: PeriodDetailCategoryDataItem,
        ) : UiEvent
        data object LoadMoreTransactions: UiEvent
        data object NavigationCompleted: UiEvent
    }

    /**
     * A sealed choice, held in a single field, so the view shows either transactions or categories
     * and never both at once.
     */
    sealed interface PeriodDetailList {
        data class Transactions(
            val transactions: ImmutableList<PeriodDetailTransactionDataItem>,
        ) : PeriodDetailList

        data class Categories(
            val categories: ImmutableList<PeriodDetailCategoryDataItem>,
        ) : PeriodDetailList
    }

    sealed interface NavigationState {
        data class Transaction(
            val transactionIdentifier: String,
            val accountIdentifier: String,
        ) : NavigationState

        data class Category(
            val categoryName: String,
            val period: YearMonth,
            val isCurrentTimePeriod: Boolean,
            val periodDetailType: PeriodDetailType
        ) : NavigationState
    }

    /**
     * Each displayed string is paired with a matching content description for accessibility.
     */
    data class HeaderInfo(
        val dateLabel: String,
        val dateContentDescription: String,
        val amountFormatted: String,
        val amountContentDescription: String,
        val periodDetailType: PeriodDetailType
    )

    /**
     * A null periodDetailList means no list is available yet, and a null navigationState means
     * there is no pending navigation; isError starts false.
     */
    data class ViewState(
        val isLoading: Boolean,
        val isError: Boolean = false,
        val headerInfo: HeaderInfo,
        val isCategorisationEnabled: Boolean,
        val periodDetailList: PeriodDetailList? = null,
        val navigationState: NavigationState? = null,
    ) : com.fenletra.core.viewmodel.ViewState
}
