package com.fenletra.netbank.ui.engagementtile.mapper

import Na.c_2
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

/**
 * Serialized attribute payload of a tile; every field may be absent, so the mapper checks each
 * before use.
 */
data class EngagementTileAttributes(
    @c_2("backgroundImage")
    val backgroundImage: String?,

    @c_2("cardActions")
    val cardActions: List<NotificationItemAction>?,

    @c_2("animationUrl")
    val animationUrl: String?,

    @c_2("altImageUrl")
    val altImageUrl: String?
)
