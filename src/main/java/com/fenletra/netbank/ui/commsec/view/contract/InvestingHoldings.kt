/*
 * Defines the holdings screen's contract: a closed set of view states (initial, error, or loaded)
 * and the user events the screen can raise.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.commsec.model.InvestingPortfolioItem

object InvestingHoldings {
    sealed class HoldingsViewState : ViewState {
        /**
         * Amounts and disclaimers are held as ready-made strings, and the list holds only
         * HoldingItem entries of the portfolio model.
         */
        data class SuccessState(
            val accountNumber: String,
            val totalValue: String,
            val holdingsDisclaimer: String,
            val transactionsDisclaimer: String,
            val holdings: List<InvestingPortfolioItem.HoldingItem>
        ) : HoldingsViewState()

        /**
         * Carries no details, so every failure is shown the same way.
         */
        data object ErrorState : HoldingsViewState()

        data object InitialState : HoldingsViewState()
    }

    sealed class HoldingsUiEvent : BaseUiEvent {
        data object InvestWithdrawClick : HoldingsUiEvent()

        data object ManageClick : HoldingsUiEvent()

        data object HoldingItemClick : HoldingsUiEvent()

        data object PrimaryErrorActionClick : HoldingsUiEvent()
    }
}
