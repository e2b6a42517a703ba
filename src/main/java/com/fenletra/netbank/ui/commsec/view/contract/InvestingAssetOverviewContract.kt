/*
 * Defines the asset overview screen's contract as two sealed hierarchies, so a `when` over a state
 * or an event can cover every case without an else branch. The states hold the loaded data and
 * flags that show or hide the tooltip and disclaimer pages. The events carry page keys, analytics
 * tags, a milestone or a URL.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.commsec.model.InvestingAssetOverviewSuccessData

object InvestingAssetOverviewContract {
    sealed class AssetOverviewViewState : ViewState {
        /**
         * Only this state carries data, and both display flags default to false, so a bare
         * construction shows neither page.
         */
        data class SuccessState(
            val successData: InvestingAssetOverviewSuccessData,
            val showTooltipInfo: Boolean = false,
            val showDisclaimerInfoPage: Boolean = false,
            val pageKey: String = "",
        ) : AssetOverviewViewState()

        /**
         * This state and ErrorState have no fields, so each is one shared instance.
         */
        data object InitialState : AssetOverviewViewState()
        data object ErrorState : AssetOverviewViewState()
    }

    sealed class AssetOverviewUiEvent : BaseUiEvent {
        data class ShowTooltipPageEvent(
            val showTooltip: Boolean,
            val pageKey: String,
            val analyticsTag: String,
        ) : AssetOverviewUiEvent()

        data class NavigateToOrderPadEvent(
            val analyticsTag: String,
            val mileStone: String,
        ) : AssetOverviewUiEvent()

        data class ShowDisclaimerPageEvent(
            val showDisclaimerInfoPage: Boolean,
            val url: String,
        ) : AssetOverviewUiEvent()

        data object PrimaryErrorActionClick : AssetOverviewUiEvent()

        data class OnActionClick(
            val interaction: String,
            val pageKey: String,
        ) : AssetOverviewUiEvent()
    }
}
