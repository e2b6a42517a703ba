package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import kotlin.time.Duration
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileContent

interface BuyAHomeView {

    /**
     * Tile states split into HomeSaver and HomeSeekerAndPurchaser families; only HomeSaver states
     * carry a nextStepCardTitle, so it is known in every phase, including shimmer and error.
     */
    sealed interface DigitalConsentTileState : BuyAHomeViewItem {

        data object HomeSaverDisableState : DigitalConsentTileState

        data class HomeSaverShimmerState(val nextStepCardTitle: String?) : DigitalConsentTileState

        /**
         * consentProcessId travels with the loaded content so actions on the tile can refer to the
         * same consent process.
         */
        data class HomeSaverSuccessState(
            val digitalConsentContent: DigitalConsentContent,
            val consentProcessId: String,
            val nextStepCardTitle: String?
        ) : DigitalConsentTileState

        data class HomeSaverErrorState(val nextStepCardTitle: String?) : DigitalConsentTileState

        data object HomeSeekerAndPurchaserShimmerState : DigitalConsentTileState

        data object HomeSeekerAndPurchaserErrorState : DigitalConsentTileState

        data object HomeSeekerAndPurchaserDisableState : DigitalConsentTileState

        data class HomeSeekerAndPurchaserSuccessState(
            val digitalConsentContent: DigitalConsentContent,
            val consentProcessId: String
        ) : DigitalConsentTileState
    }

    data class DynamicTiles(
        val additionalInfoHeader: String?,
        val hubContent: List<DynamicTilePanelContent>
    ) : BuyAHomeViewItem

    sealed interface FeedbackState : BuyAHomeViewItem {
        data object NoFeedback : FeedbackState

        /**
         * afterDelay is how long to wait before showing feedback; NoFeedback means nothing is
         * scheduled.
         */
        data class ShowFeedback(val afterDelay: Duration) : FeedbackState
    }

    enum class HomeInNudgeTileStatus {
        LinkCtaClicked,
        CloseClicked,
        CancelClicked,
        DeleteNotificationClicked,
        RemindMeLaterClicked
    }

    /**
     * applicationNumber is kept beside the content so nudge actions are tied to one application.
     */
    data class HomeInNudgeTile(
        val homeInNudgeTile: HomeInNudgeTileContent,
        val applicationNumber: String
    ) : BuyAHomeViewItem

    data class HomeSaverNextStep(
        val dynamicTilePanelContent: DynamicTilePanelContent
    ) : BuyAHomeViewItem
}
