package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.netbank.business.digiconsent.model.DigitalConsentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent

/**
 * Holds the view contract types for the home buying summary screen: the digital consent tile
 * states and the dynamic additional-information tiles.
 */
interface HomeBuyingSummary {

    // tile states for the digital consent card
    sealed interface DigitalConsentTileState {

        data class HomeSaverShimmerState(
            val nextStepCardTitle: String?,
            val isComposeUpliftEnabled: Boolean
        ) : DigitalConsentTileState

        /**
         * Only the success states hold consent content and a consentProcessId, so a rendered
         * consent card always has both.
         */
        data class HomeSaverSuccessState(
            val digitalConsentContent: DigitalConsentContent,
            val consentProcessId: String,
            val nextStepCardTitle: String?,
            val isComposeUpliftEnabled: Boolean
        ) :
            DigitalConsentTileState

        data class HomeSaverErrorState(
            val nextStepCardTitle: String?,
            val isComposeUpliftEnabled: Boolean
        ) : DigitalConsentTileState

        /**
         * Unlike the HomeSaver states, the seeker and purchaser states carry no next step card
         * title.
         */
        data class HomeSeekerAndPurchaserShimmerState(
            val isComposeUpliftEnabled: Boolean
        ) : DigitalConsentTileState

        data class HomeSeekerAndPurchaserSuccessState(
            val digitalConsentContent: DigitalConsentContent,
            val consentProcessId: String,
            val isComposeUpliftEnabled: Boolean
        ) : DigitalConsentTileState

        data class HomeSeekerAndPurchaserErrorState(
            val isComposeUpliftEnabled: Boolean
        ) : DigitalConsentTileState

        /**
         * Only seekers and purchasers have a disabled state; HomeSaver has no matching state.
         */
        data class HomeSeekerAndPurchaserDisableState(
            val isComposeUpliftEnabled: Boolean
        ) : DigitalConsentTileState
    }

    // for additional information item
    data class DynamicTiles(
        val additionalInfoHeader: String?,
        val hubContent: List<DynamicTilePanelContent>,
        val isComposeUpliftEnabled: Boolean
    ) : BuyAHomeViewItem
}
