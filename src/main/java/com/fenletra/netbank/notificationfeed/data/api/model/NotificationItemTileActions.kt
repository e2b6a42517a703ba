package com.fenletra.netbank.notificationfeed.data.api.model

import json.JsonFieldName

import java.io.Serializable

/**
 * The tap action is nullable, so a tile may have no tap handling.
 */
data class NotificationItemTileActions(
    @JsonFieldName("tap")
    val tap: NotificationItemTileAction?
) : Serializable
