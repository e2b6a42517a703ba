/*
 * Pairs a nullable notification action type with a nullable target, so either may be absent.
 */
package com.fenletra.netbank.ui.engagementtile.model

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemActionType

data class TileItemActionBehaviour(
    val type: NotificationItemActionType?,
    val target: String?
)
