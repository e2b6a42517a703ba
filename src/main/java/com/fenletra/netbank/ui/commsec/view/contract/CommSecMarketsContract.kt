/*
 * Sets out the markets screen in an intention, state and event split. The view sends an intention
 * when the user taps an ETF or the explore entry. Its state is either an empty initial placeholder
 * or a filled ETF list. Events tell the screen to navigate, open a link or show an error.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.model.AssetOverviewArguments
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsEtfItem
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsExploreItem

class CommSecMarketsContract {
  sealed class CommSecMarketsViewState : ViewState {
    data class EtfListState(
      val title: String,
      val subTitle: String,
      val exploreAction: CommSecMarketsExploreItem?,
      val etfList: List<CommSecMarketsEtfItem>,
      val disclaimer: String,
    ) : CommSecMarketsViewState()

    object InitialState : CommSecMarketsViewState()
  }

  sealed class CommSecMarketsIntention : Intention {
    data class NavToEtfDetails(
      val commSecMarketsEtfItem: CommSecMarketsEtfItem,
    ) : CommSecMarketsIntention()

    data class NavToExploreMore(
      val commSecMarketsExploreItem: CommSecMarketsExploreItem,
    ) : CommSecMarketsIntention()
  }

  sealed class CommSecMarketsEvent : Event {
    data class NavigateToAssetOverView(val assetOverviewArguments: AssetOverviewArguments) : CommSecMarketsEvent()
    /**
     * This is a second route to an asset overview that needs only a stock code, with the account
     * info optional.
     */
    data class NavigateToLumenPocketAssetOverView(val stockCode: String, val accountInfo: AccountInfo?) : CommSecMarketsEvent()
    data class OpenLink(val link: String) : CommSecMarketsEvent()
    /**
     * This carries no detail, so every failure looks the same to the screen.
     */
    object Error : CommSecMarketsEvent()
  }
}
