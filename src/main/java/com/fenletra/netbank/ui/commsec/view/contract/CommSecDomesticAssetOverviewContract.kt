/*
 * Declares the messages for the domestic asset overview screen: intentions sent in from the
 * screen, view states it renders and events it receives. Each group is a sealed class nested in an
 * empty holder class, so a `when` over one group can cover every case without an else branch.
 * SuccessState can keep a ShowDelayedPopup event as a field, beside a watchlist error and a chart
 * error flag.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.investinghub.data.dto.repo.watchlist.WatchlistError
import com.fenletra.netbank.business.commsec.dto.DelayedPopUpData
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAction
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.model.CommSecTradingArguments
import com.fenletra.netbank.ui.commsec.model.DomesticAssetOverviewSuccessStateData

class CommSecDomesticAssetOverviewContract {
    sealed class CommSecDomesticAssetOverviewIntention : Intention {
        object FavouriteClickIntention : CommSecDomesticAssetOverviewIntention()
        data class BottomActionIntention(val assetOverviewAction: AssetOverviewAction) :
            CommSecDomesticAssetOverviewIntention()
        data class DomesticChartResolutionChangeIntention(val selectedResolution: ChartResolution) :
            CommSecDomesticAssetOverviewIntention()
        object DelayTextClickIntention : CommSecDomesticAssetOverviewIntention()
        data class InfoIconClickIntention(val infoPopUpData: InfoPopUpData) : CommSecDomesticAssetOverviewIntention()
        /**
         * The confirm flag travels with the intention, so one case can cover both the confirmed
         * and the unconfirmed answer.
         */
        data class OpenAccount(val confirm: Boolean) : CommSecDomesticAssetOverviewIntention()
        data object FavouriteEditErrorClickIntention : CommSecDomesticAssetOverviewIntention()
    }

    sealed class CommSecDomesticAssetOverviewViewState : ViewState {
        object InitialState : CommSecDomesticAssetOverviewViewState()
        object ErrorState : CommSecDomesticAssetOverviewViewState()
        /**
         * tradingArgs has no default, so every construction must pass it, even as null. favourite
         * starts as null and chartError starts as false, but both are nullable, so checks on them
         * must handle null separately from false.
         */
        data class SuccessState(
            val domesticAssetOverviewSuccessStateData: DomesticAssetOverviewSuccessStateData?,
            val favourite: Boolean? = null,
            val tradingArgs: CommSecTradingArguments?,
            val showDelayedPopup: CommSecDomesticAssetOverviewEvent.ShowDelayedPopup? = null,
            val favouriteError: WatchlistError? = null,
            val chartError: Boolean? = false
        ) : CommSecDomesticAssetOverviewViewState()
    }

    sealed class CommSecDomesticAssetOverviewEvent : Event {
        data class NavigateToInvestmentTrading(val commSecTradingArguments: CommSecTradingArguments) :
            CommSecDomesticAssetOverviewEvent()
        object Error : CommSecDomesticAssetOverviewEvent()
        /**
         * The same type is stored in SuccessState.showDelayedPopup, so a popup can be held in
         * state as well as sent as an event.
         */
        data class ShowDelayedPopup(val delayedPopUpData: DelayedPopUpData) : CommSecDomesticAssetOverviewEvent()
        /**
         * Carries the same WatchlistError type that SuccessState keeps in favouriteError.
         */
        data class ShowFavouriteEditError(val error: WatchlistError) : CommSecDomesticAssetOverviewEvent()
    }
}
