/*
 * Defines the state, events and navigation outcomes exchanged between a period-detail summary
 * screen and the code that drives it. The screen sends UiEvent values, and results from other
 * screens arrive wrapped in NavigationResultReturned. The driving code answers with a ViewState
 * whose content is either a Success holding the summary items and bar chart data, or one of two
 * error objects, and whose navigationState names a pending destination.
 */
package com.fenletra.businesscashflow.ui.period

import kotlinx.collections.immutable.ImmutableList
import com.fenletra.businesscashflow.ui.model.PeriodDetailSummaryDataItem
import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryContract
import com.fenletra.businesscashflow.ui.utils.view.VerticalListBarChartItemData
import com.fenletra.core.viewmodel.BaseUiEvent

object BusinessCashFlowPeriodDetailSummaryContract {

    /**
     * Every field has a default, so ViewState() is the starting state: not loading, with no period
     * type, no content and no pending navigation.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val periodDetailType: PeriodDetailType? = null,
        val navigationState: NavigationState? = null,
        val content: ContentState? = null,
    ) : com.fenletra.core.viewmodel.ViewState

    sealed interface UiEvent : BaseUiEvent {
        data class PeriodDetailSummaryItemSelected(val selectedKey: String) : UiEvent
        data object NavigateBackSelected : UiEvent
        data class NavigationResultReturned(val navigationResult: NavigationResult) : UiEvent
        data object Navigated : UiEvent
    }

    sealed interface NavigationResult {
        data class BusinessCashFlowSettings(val settingsUpdated: Boolean) : NavigationResult
        data class TransactionReceipt(val transactionUpdated: Boolean) : NavigationResult
    }

    sealed interface NavigationState {
        data object NavigateToSetUpBusinessProfile : NavigationState
        data class NavigateBack(
            val transactionUpdated: Boolean,
            val selectedSummaryKey: String
        ) : NavigationState

        data object NavigateToSettings : NavigationState
    }

    sealed interface ContentState {
        data class Success(
            val availableSummaryTypes: ImmutableList<BusinessCashFlowSummaryContract.SummaryType>,
            val selectedSummaryType: BusinessCashFlowSummaryContract.SummaryType,
            val periodDetailType: PeriodDetailType,
            val periodDetailSummaryItems: ImmutableList<PeriodDetailSummaryDataItem>,
            val barChartItems: ImmutableList<VerticalListBarChartItemData>,
            val selectedPeriodDetailSummaryItem: PeriodDetailSummaryDataItem,
        ) : ContentState {
            /**
             * Treats the last entry of periodDetailSummaryItems as the current period, comparing
             * with equals, so an equal copy of that entry also matches. For example, with items
             * [A, B, C] and C selected the result is true, and with B selected it is false. last()
             * throws NoSuchElementException if the list is empty.
             */
            fun isCurrentTimePeriodSelected(): Boolean {
                return selectedPeriodDetailSummaryItem == periodDetailSummaryItems.last()
            }
        }

        data object GenericError : ContentState
        data object NoEligibleBusinessAccountsError : ContentState
    }
}
