/*
 * Groups the outlet details screen's view states and its UI event in one object. The screen state
 * starts at Initialize and becomes Error or Success. Success carries a nested tab state, so the
 * terminal list can be empty or fail on its own while the outlet name, details and address still
 * render.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.outlet.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.merchants.merchantfacility.business.model.Terminal
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailsUiContent

object MerchantFacilityOutletDetailsContract {

    /**
     * Merchant Facility Outlet Details ViewState
     */
    sealed interface MerchantFacilityOutletDetailsViewState : ViewState {
        data object Initialize : MerchantFacilityOutletDetailsViewState
        data object Error : MerchantFacilityOutletDetailsViewState
        data class Success(
            val outletName: String,
            val detailsUiContent: DetailsUiContent,
            val outletDetailsOverviewTabState: OutletDetailsOverviewTabState,
            val tradingAddress: String
        ) : MerchantFacilityOutletDetailsViewState
    }

    sealed interface OutletDetailsOverviewTabState {
        /**
         * Empty terminal case, kept apart from TerminalError so the UI can show different content
         * for each.
         */
        data object NoTerminals : OutletDetailsOverviewTabState
        data class Success(
            val terminals: List<Terminal>,
            val hasTerminalDetails: Boolean
        ) : OutletDetailsOverviewTabState

        data object TerminalError : OutletDetailsOverviewTabState
    }

    sealed interface MerchantFacilityOutletDetailsUIEvents : BaseUiEvent {
        data object OnDetailsTabSelect : MerchantFacilityOutletDetailsUIEvents
    }
}
