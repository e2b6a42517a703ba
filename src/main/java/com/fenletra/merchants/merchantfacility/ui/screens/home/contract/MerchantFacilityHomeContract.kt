/*
 * Declares the closed set of states and user events for a merchant facility home screen. Loading,
 * Success and Error all carry accountName and facilityId, but only Success nests a FacilityState
 * and a salesProductCode. Nested sealed types let a when over them be checked for every case.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.merchants.merchantfacility.business.model.Outlet
import com.fenletra.merchants.merchantfacility.business.model.Terminal
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailsUiContent

object MerchantFacilityHomeContract {

    // ============ UI State ============
    sealed interface MerchantsFacilityHomeViewState : ViewState {
        data class Loading(
            val accountName : String,
            val facilityId : String,
        ) : MerchantsFacilityHomeViewState

        /**
         * billingAccountError is a separate flag, so one Success can report a billing account
         * problem alongside any FacilityState.
         */
        data class Success(
            val facilityId: String,
            val accountName: String,
            val billingAccountError: Boolean,
            val facilityState: FacilityState,
            val salesProductCode:String
        ) : MerchantsFacilityHomeViewState

        data class Error(
            val accountName: String,
            val facilityId: String
        ) : MerchantsFacilityHomeViewState
    }

    /**
     * The first three variants hold an optional abn and describe outlets. The last three hold
     * DetailsUiContent and describe terminals.
     */
    sealed interface FacilityState {
        data class NoOutlets(val abn: String?) : FacilityState
        data class OutletError(val abn: String?) : FacilityState

        data class MultiOutlet(
            val abn: String?,
            val outlets: List<Outlet>
        ) : FacilityState

        /**
         * Unlike NoTerminals and TerminalError, this variant also holds the terminal list and a
         * hasTerminalDetails flag.
         */
        data class SingleOutlet(
            val terminals: List<Terminal>,
            val hasTerminalDetails: Boolean,
            val detailsUiContent: DetailsUiContent
        ) : FacilityState

        data class NoTerminals(
            val detailsUiContent: DetailsUiContent
        ) : FacilityState

        data class TerminalError(val detailsUiContent: DetailsUiContent) : FacilityState
    }

    /**
     * A when over this sealed class needs only these two branches.
     */
    sealed class CopyButtonState {
        data object DefaultState : CopyButtonState()
        data object CopiedState : CopyButtonState()
    }

    // ============ UI Events ============

    sealed interface MerchantsFacilityHomeUIEvents : BaseUiEvent {
        /**
         * Every event is a data object with no payload, so handlers tell them apart by type alone.
         */
        data object OnTryAgainButtonClicked : MerchantsFacilityHomeUIEvents
        data object OnCopyButtonClicked : MerchantsFacilityHomeUIEvents
        data object OnOutletTileTap : MerchantsFacilityHomeUIEvents
        data object OnDetailsTabSelect: MerchantsFacilityHomeUIEvents
    }
}
