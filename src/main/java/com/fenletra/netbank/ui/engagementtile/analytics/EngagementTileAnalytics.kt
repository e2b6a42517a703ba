/*
 * Declares the engagement-tile analytics contract. trackInteraction reports a user action on the
 * tile at a given position, and trackPage reports a tile being shown, both with optional offer
 * metadata.
 */
package com.fenletra.netbank.ui.engagementtile.analytics

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationTemplate
import com.fenletra.netbank.ui.engagementtile.model.TileItemMetadata

interface EngagementTileAnalytics {
    fun trackInteraction(
        displayedTile: Int,
        interaction: String?,
        metadata: TileItemMetadata?,
        cardTemplateType: NotificationTemplate?,
        bannerId: String?
    )

    fun trackPage(
        displayedTile: Int,
        metadata: TileItemMetadata?,
        cardTemplateType: NotificationTemplate?,
        bannerId: String?
    )
}
