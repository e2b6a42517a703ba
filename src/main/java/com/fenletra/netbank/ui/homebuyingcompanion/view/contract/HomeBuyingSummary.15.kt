package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent

interface HomeBuyingSummary {
    /**
     * Each state carries isComposeUpliftEnabled, so a renderer can choose its view path from the
     * state alone without a separate flag lookup.
     */
    sealed interface PropertyPanelState {

        /**
         * infoContent, url, interactionKey and additionalInfoHeader are all nullable;
         * showShrunkView selects the compact layout.
         */
        data class PropertyInsightsTile(
            val tileContent: PropertyInsightsTileContent,
            val infoContent: PropertyInsightsInfoContent?,
            val url: String?,
            val interactionKey: String?,
            val additionalInfoHeader: String?,
            val showShrunkView: Boolean,
            val isComposeUpliftEnabled: Boolean,
        ) : PropertyPanelState

        /**
         * propertyInsightsTile is nullable, so a purchased property can render with or without an
         * insights tile nested beneath it.
         */
        data class PurchasedPropertyTile(
            val purchasePropertyTileContent: PurchasePropertyTileContent,
            val purchasePropertyContent: PurchasePropertyContent,
            val isPurchaser: Boolean,
            val propertyInsightsTile: PropertyInsightsTile?,
            val isComposeUpliftEnabled: Boolean,
        ) : PropertyPanelState

        data class PurchasePropertyError(
            val purchasePropertyTileContent: PurchasePropertyTileContent,
            val isComposeUpliftEnabled: Boolean,
        ) : PropertyPanelState

        data class DisablePropertiesPanel(
            val isComposeUpliftEnabled: Boolean,
        ) : PropertyPanelState

        /**
         * isComposeUpliftEnabled defaults to false here only, so a shimmer built without it falls
         * back to the non-Compose path.
         */
        data class ShimmerPanel(
            val propertyStatus: PropertyStatus,
            val isComposeUpliftEnabled: Boolean = false,
        ) : PropertyPanelState
    }

    enum class TileActionType {
        AppointmentNudgeBookAppointment,
        Calculator,
        CoPilot,
        ContactAnExpertBookAppointment,
        ApplyOnlineDialogAction,
        ExploreProducts,
        ApplyNowPersonalisation,
    }

    enum class PropertyStatus {
        Purchased,
        PropertyInsight,
    }

}
