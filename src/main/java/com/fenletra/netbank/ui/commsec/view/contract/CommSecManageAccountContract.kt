/*
 * Groups the states and one-off events of the manage account screen. Its state is a loading
 * shimmer, an error, or the loaded account details. Events cover taps that go to CommSec, open one
 * of two tooltips or show the settlement account.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.commsec.dto.InvestmentAccountDetails

object CommSecManageAccountContract {
  sealed interface CommSecManageAccountViewState : ViewState {
    data object Shimmer : CommSecManageAccountViewState

    data object Error : CommSecManageAccountViewState

    /**
     * This is the only state with data. Shimmer and Error are payload-free singletons, so the
     * screen can branch on the type alone.
     */
    data class Success(
      val investmentAccountDetails: InvestmentAccountDetails,
      val settlementAccountHash: String,
      val settlementAccountInfoAvailable: Boolean,
    ) : CommSecManageAccountViewState
  }

  sealed interface CommSecManageAccountEvent : BaseUiEvent {
    data object GoToCommSec : CommSecManageAccountEvent

    data object SettlementAccountTooltip : CommSecManageAccountEvent

    data object AccountDetailsTooltip : CommSecManageAccountEvent

    data object ViewSettlementAccount : CommSecManageAccountEvent
  }
}
