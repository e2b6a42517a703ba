package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalApplicationInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent

// Status and action enums of the home buying summary screen and the intentions it sends.
interface HomeBuyingSummary {
    /**
     * Outcomes of a click on the nudge tile; each is sent with the tile's interaction key and url
     * in HomeInNudgeTileClick.
     */
    enum class HomeInNudgeTileStatus {
        LinkCtaClicked,
        CloseClicked,
        CancelClicked,
        DeleteNotificationClicked,
        RemindMeLaterClicked
    }

    /**
     * Tags a NavigateToUrl intention with the tile that raised it; the field is nullable, so plain
     * links carry no type.
     */
    enum class TileActionType {
        AppointmentNudgeBookAppointment,
        Calculator,
        CoPilot,
        ContactAnExpertBookAppointment,
        ApplyOnlineDialogAction,
        ExploreProducts,
        ApplyNowPersonalisation,
    }

    interface HomeBuyingSummaryIntention : Intention {
        data class NavigateToUrl(
            val url: String,
            val interactionKey: String,
            val tileActionType: TileActionType? = null
        ) : HomeBuyingSummaryIntention

        data class HomeInNudgeTileClick(
            val interactionKey: String,
            val url: String,
            val homeInNudgeTileStatus: HomeInNudgeTileStatus,
        ) : HomeBuyingSummaryIntention

        data class DynamicTileClick(
            val dynamicTilePanelContent: DynamicTilePanelContent
        ) : HomeBuyingSummaryIntention

        data class NextStepTileClick(
            val tilePanel: DynamicTilePanelContent
        ) : HomeBuyingSummaryIntention

        data class DismissConfirmCancelAppointmentClick(
            val interactionKey: String
        ) : HomeBuyingSummaryIntention

        /**
         * Status, pending consent id and action url are all nullable, so handlers must accept a
         * click with any of them absent.
         */
        data class PersonalisationChangeGoalClick(
            val interactionKey: String,
            val applicationStatus: String?,
            val pendingConsentId: String?,
            val actionUrl: String?,
        ) : HomeBuyingSummaryIntention

        /**
         * Url is required, but the application info content may be null even when the application
         * is submitted.
         */
        data class DigitalApplicationPanelCtaClick(
            val url: String,
            val isApplicationSubmitted: Boolean,
            val isPurchaser: Boolean,
            val digitalApplicationInfoContent: DigitalApplicationInfoContent?
        ) : HomeBuyingSummaryIntention
    }
}
