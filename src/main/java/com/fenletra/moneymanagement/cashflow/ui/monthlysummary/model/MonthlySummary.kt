/*
 * Groups the monthly summary screen's states, user intentions and view-model events under one
 * holder class. Each is a sealed hierarchy built on a core view-model interface. Because the
 * hierarchies are sealed, a `when` over any of them can be exhaustive, and adding a case makes
 * every such `when` handle it.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CashFlowSummaryUiContent
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowType

class MonthlySummary {

    sealed class UiState : ViewState {
        data object Loading : UiState()

        /**
         * This is the only state that carries data. As a data class, two instances with equal
         * fields compare equal.
         */
        data class LoadingGraph(
            val incomeAmount: Double,
            val spendAmount: Double,
            val investingAmount: Double,
            val month: String,
            val monthlySummaryItems: List<CashFlowSummaryUiContent>,
            val currentItem: Int,
            val isPageSwitch: Boolean,
            val pageTitle: String,
            val predictedPayBannerType: PredictedPayFlowType.BannerType?,
        ) : UiState()

        data object Error : UiState()

        data object AllAccountsDisabled : UiState()
    }

    sealed class UserIntention : Intention {
        data object OnStart : UserIntention()

        data object ClickTrackSavingsProgress : UserIntention()

        /**
         * The position is a plain Int with no range check at this level.
         */
        data class ClickMonth(val position: Int) : UserIntention()

        data object ClickSettings : UserIntention()

        data object SuccessBannerShown : UserIntention()

        data object ClickIncome : UserIntention()

        data object ClickSpending : UserIntention()

        data object ClickInvesting : UserIntention()
    }

    sealed class ViewModelEvent : Event {
        data object NavigateToSettings : ViewModelEvent()

        /**
         * Income has two navigation events with identical Int payloads, told apart only by their
         * type.
         */
        data class NavigateToIncome(val position: Int) : ViewModelEvent()

        data class NavigateToIncomeCombined(val position: Int) : ViewModelEvent()

        data class NavigateToSpending(val position: Int) : ViewModelEvent()

        data class NavigateToInvesting(val position: Int) : ViewModelEvent()

        data object NavigateToTrackSavings : ViewModelEvent()

        data object NavigateToCycleSettings : ViewModelEvent()

        data object ShowFeedback : ViewModelEvent()
    }
}
