/*
 * Forwards money plan analytics to the shared Analytics service by building V2 interaction and
 * page DTOs. Generic interactions and page views are tagged with the money plan product ID. Tile
 * clicks use a product ID from the caller and carry fixed display context along with the tapped
 * tab and the tile state.
 */
package com.fenletra.moneymanagement.moneyplan.ui

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.CellTileState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.CellTileTab
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellAnalytics
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class MoneyPlanAnalyticsImpl @Inject constructor(
    private val analytics: Analytics
) : MoneyPlanAnalytics, MoneyPlanCellAnalytics {

    /**
     * Defaults declared on the interface carry over to this override, so an omitted section and
     * page become the money plan section and hub page.
     */
    override fun trackInteraction(section: String, page: String, interaction: String) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = section,
                page = page,
                interaction = interaction,
                productId = PRODUCT_ID_MONEY_PLAN
            )
        )
    }

    override fun trackPage(
        section: String,
        subSection: String?,
        page: String?,
        contextData: Map<ContextDataKey, String>?,
        experimentName: String?,
        experimentVariant: String?
    ) {
        // A null page is sent as an empty string and null context data as an empty map; non-null
        // context data is copied with toMap, so later changes to the caller's map do not alter the
        // event.
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = section,
                page = page ?: "",
                subSection = subSection,
                experimentName = experimentName,
                experimentVariant = experimentVariant,
                productId = PRODUCT_ID_MONEY_PLAN,
                contextData = contextData?.toMap() ?: mapOf()
            )
        )
    }

    // For tile view of Moneyplan.
    override fun trackTileInteraction(
        subSection: CellTileTab,
        page: String,
        tileState: CellTileState,
        tileClickState: String,
        productId: String?
    ) {
        // Display type and position are constants, so every tile event reports the same placement;
        // only the click label and tile state vary per call.
        val contextData = mapOf(
            ContextDataKey(CONTEXT_KEY_TILE_CLICK) to tileClickState,
            ContextDataKey(CONTEXT_KEY_DISPLAY_TYPE) to CONTEXT_VALUE_DISPLAY_TYPE,
            ContextDataKey(CONTEXT_KEY_DISPLAY_POSITION) to CONTEXT_VALUE_DISPLAY_POSITION,
            ContextDataKey(CONTEXT_KEY_TILE_STATE) to tileState.contextValue
        )

        // Unlike trackInteraction, the product ID here comes from the caller and may be null, and
        // the interaction is always the tile click tag.
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_MONEY_PLAN,
                subSection = subSection.contextValue,
                page = page,
                interaction = INTERACTION_TAG,
                productId = productId,
                contextData = contextData
            )
        )
    }
}
