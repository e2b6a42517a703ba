package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent

/**
 * Contract for the buy-a-home screen; holds the states and enums the screen renders from, with no
 * methods of its own.
 */
interface BuyAHomeView {
    // States the property panel of the view can be in.
    sealed interface PropertyPanelState : BuyAHomeViewItem {

        /**
         * Placeholder shown while content loads; propertyStatus picks which tile shape the shimmer
         * stands in for.
         */
        data class ShimmerPanel(
            val propertyStatus: PropertyStatus
        ) : PropertyPanelState

        data class PropertyInsightsTile(
            val tileContent: PropertyInsightsTileContent,
            val infoContent: PropertyInsightsInfoContent?,
            val url: String?,
            val interactionKey: String?,
            val additionalInfoHeader: String?,
            val showShrunkView: Boolean
        ) : PropertyPanelState

        /**
         * propertyInsightsTile is nullable so a purchased tile can render alone when no insights
         * tile applies.
         */
        data class PurchasedPropertyTile(
            val purchasePropertyTileContent: PurchasePropertyTileContent,
            val purchasePropertyContent: PurchasePropertyContent,
            val isPurchaser: Boolean,
            val propertyInsightsTile: PropertyInsightsTile?
        ) : PropertyPanelState

        data class PurchasePropertyError(
            val purchasePropertyTileContent: PurchasePropertyTileContent
        ) : PropertyPanelState

        /**
         * Carries no data, so a single shared instance stands for every disabled panel.
         */
        data object DisablePropertiesPanel : PropertyPanelState
    }

    enum class PropertyStatus {
        Purchased,
        PropertyInsight
    }

    /**
     * Which action a tile triggers when tapped.
     */
    enum class TileActionType {
        AppointmentNudgeBookAppointment,
        Calculator,
        CoPilot,
        ContactAnExpertBookAppointment,
        ApplyOnlineDialogAction,
        ExploreProducts,
        ApplyNowPersonalisation
    }
}
