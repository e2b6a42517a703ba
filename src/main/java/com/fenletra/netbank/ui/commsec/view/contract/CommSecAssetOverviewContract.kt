/*
 * Defines the asset overview screen's contract as three sealed hierarchies: view states
 * implementing ViewState, one-off events implementing Event, and user intentions implementing
 * Intention. Because each hierarchy is sealed, a when over it can be exhaustive, so adding a
 * subclass makes every such exhaustive when handle it. SuccessState holds a ShowDelayedPopup
 * event, which links the state and event hierarchies.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.commsec.dto.DelayedPopUpData
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAction
import com.fenletra.netbank.ui.commsec.model.AssetOverviewSuccessStateData
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.model.CommSecTradingArguments
import com.fenletra.netbank.ui.commsec.model.MoreInfoArguments
import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments
import com.fenletra.netbank.ui.commsec.model.TooltipArguments

class CommSecAssetOverviewContract {

    sealed class CommSecAssetOverviewViewState : ViewState {
        /**
         * Both data fields are nullable, so a success state may hold neither overview data nor
         * trading arguments; the defaults mean no chart error and no popup unless set, and copy
         * can change either flag alone.
         */
        data class SuccessState(
            val assetOverviewSuccessStateData: AssetOverviewSuccessStateData?,
            val tradingArgs: CommSecTradingArguments?,
            val chartError: Boolean = false,
            val showDelayedPopup: CommSecAssetOverviewEvent.ShowDelayedPopup? = null
        ) : CommSecAssetOverviewViewState()

        /**
         * ErrorState and InitialState carry no data, so each is one shared instance and equality
         * is by identity.
         */
        object ErrorState : CommSecAssetOverviewViewState()
        object InitialState : CommSecAssetOverviewViewState()
    }

    sealed class CommSecAssetOverviewEvent : Event {
        data class OpenLink(val link: String) : CommSecAssetOverviewEvent()

        object Error : CommSecAssetOverviewEvent()

        data class NavigateToTooltipView(val tooltipArguments: TooltipArguments) :
            CommSecAssetOverviewEvent()

        data class NavigateToMoreInfoView(val moreInfoArguments: MoreInfoArguments) :
            CommSecAssetOverviewEvent()

        data class NavigateToErrorInfoView(val arguments: ResultFragmentArguments) :
            CommSecAssetOverviewEvent()

        data class NavigateToInvestmentTrading(val commSecPocketTradingArguments: CommSecTradingArguments) :
            CommSecAssetOverviewEvent()

        /**
         * The same type is stored in SuccessState.showDelayedPopup, so this payload can be sent as
         * an event or kept inside a state.
         */
        data class ShowDelayedPopup(val delayedPopUpData: DelayedPopUpData) : CommSecAssetOverviewEvent()
    }

    sealed class CommSecAssetOverviewIntention : Intention {
        /**
         * Intentions without parameters are singleton objects; only BottomActionIntention and
         * ChartResolutionChangeIntention carry a value, the chosen action or chart resolution.
         */
        object IndustryCoverageTooltipIntention : CommSecAssetOverviewIntention()
        object CurrencyExposureTooltipIntention : CommSecAssetOverviewIntention()
        object RisksToConsiderIntention : CommSecAssetOverviewIntention()
        object ExpandIndustriesIntention : CommSecAssetOverviewIntention()
        object MoreInfoIntention : CommSecAssetOverviewIntention()
        object DelayTextClickIntention : CommSecAssetOverviewIntention()
        data class BottomActionIntention(val assetOverviewAction: AssetOverviewAction) :
            CommSecAssetOverviewIntention()

        data class ChartResolutionChangeIntention(val selectedResolution: ChartResolution) : CommSecAssetOverviewIntention()
    }
}
