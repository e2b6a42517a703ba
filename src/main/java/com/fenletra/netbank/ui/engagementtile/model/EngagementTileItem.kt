/*
 * Immutable engagement tile data: text, menu actions and attributes are required; decisionId,
 * metadata and template may be null; only bannerId has a default, null.
 */
package com.fenletra.netbank.ui.engagementtile.model

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationTemplate

data class EngagementTileItem(
    val id: String,
    val title: String,
    val contentSummary: String,
    val decisionId: String?,
    val menuActions: List<TileItemAction>,
    val attributes: TileAttributes,
    val metadata: TileItemMetadata?,
    val template: NotificationTemplate?,
    val bannerId: String? = null
)
