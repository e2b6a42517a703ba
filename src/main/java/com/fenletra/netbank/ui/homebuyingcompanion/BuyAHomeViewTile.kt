/*
 * Defines the closed set of user actions that the home-buying screen's tiles, panels, dialogs and
 * nudges can raise, each as a value carrying only the data needed to handle it. Most variants hold
 * a single interaction key string, while others carry content objects, flags or status values
 * taken from the view contract. Because the set is sealed, a when over it can be exhaustive
 * without an else branch.
 */
package com.fenletra.netbank.ui.homebuyingcompanion

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalApplicationInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ErrorContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView

/**
 * Adding a variant here makes every exhaustive when over this interface fail to compile until it
 * handles the new case.
 */
sealed interface BuyAHomeViewTile {

    data class ApplyOnlineTileClick(
        val homeSaverContent: HomeSaverInfoContent,
    ) : BuyAHomeViewTile

    data class ApplyOnlineDialogActionClick(
        val interactionKey: String,
    ) : BuyAHomeViewTile

    /**
     * Actions with no payload are data objects, so each is a single instance with generated
     * equality and a toString that prints its name.
     */
    data object ViewResume : BuyAHomeViewTile

    /**
     * The content is nullable, so whatever handles this click has to cope with a missing
     * DigitalApplicationInfoContent alongside the two flags.
     */
    data class DigitalApplicationPanelCtaClick(
        val isApplicationSubmitted: Boolean,
        val isPurchaser: Boolean,
        val digitalApplicationInfoContent: DigitalApplicationInfoContent?,
    ) : BuyAHomeViewTile

    // Connect with us
    data object ConnectWithUsLenderTileClick : BuyAHomeViewTile

    data object ConnectWithUsBrokerTileClick : BuyAHomeViewTile

    data class ConnectWithUsAsyncMessagingTileClick(
        val interactionKey: String,
    ) : BuyAHomeViewTile

    data object TrackerTrackYourApplicationClick :
        BuyAHomeViewTile

    data object TrackerCompleteYourApplicationClick :
        BuyAHomeViewTile

    data object ViewLetterClick : BuyAHomeViewTile

    data class CoPilotTileClick(
        val interactionKey: String,
    ) : BuyAHomeViewTile

    data class ContactAnExpertTileBookAppointmentClick(
        val interactionKey: String,
    ) : BuyAHomeViewTile

    data class ContactAnExpertTileCebaClick(
        val interactionKey: String,
    ) : BuyAHomeViewTile

    data class DismissConfirmCancelAppointmentClick(
        val interactionKey: String,
    ) : BuyAHomeViewTile

    data class AppointmentNudgeBookAppointmentClick(
        val interactionKey: String,
    ) : BuyAHomeViewTile

    data class CloseAppointmentNudge(
        val closeButtonInteractionKey: String,
    ) : BuyAHomeViewTile

    data class CancelAppointmentClick(
        val interactionKey: String,
    ) : BuyAHomeViewTile

    /**
     * Unlike the other appointment actions, this one carries the id of the appointment to act on,
     * plus error content that may be null.
     */
    data class ConfirmCancelAppointmentClick(
        val appointmentId: String,
        val interactionKey: String,
        val errorContent: ErrorContent?,
    ) : BuyAHomeViewTile

    /**
     * NextStepTileClick and DynamicTileClick hold the same content type but are separate classes,
     * so a handler can tell the two tiles apart by type alone.
     */
    data class NextStepTileClick(
        val tilePanel: DynamicTilePanelContent,
    ) : BuyAHomeViewTile

    data class CalculatorTileClick(
        val interactionKey: String,
    ) : BuyAHomeViewTile

    data class PropertyInsightSearchClick(
        val interactionKey: String,
    ) : BuyAHomeViewTile

    data class MvpTrackerTileClick(
        val interactionKey: String,
    ) : BuyAHomeViewTile

    data class PersonalisationChangeGoalClick(
        val interactionKey: String,
    ) : BuyAHomeViewTile

    data class PersonalisationExploreProductClick(
        val interactionKey: String,
    ) : BuyAHomeViewTile

    data class PersonalisationApplyNowTileClick(
        val interactionKey: String,
    ) : BuyAHomeViewTile

    /**
     * The status is the view contract's PropertyStatus, so one click type covers properties in
     * every status that type defines.
     */
    data class PropertyClick(
        val interactionKey: String,
        val propertyStatus: BuyAHomeView.PropertyStatus,
    ) : BuyAHomeViewTile

    data class AcceptDigitalConsentClick(
        val interactionKey: String,
    ) : BuyAHomeViewTile

    data class DynamicTileClick(
        val dynamicTilePanelContent: DynamicTilePanelContent,
    ) : BuyAHomeViewTile

    data class HomeInNudgeTileClick(
        val interactionKey: String,
        val homeInNudgeTileStatus: BuyAHomeView.HomeInNudgeTileStatus,
    ) : BuyAHomeViewTile
}
