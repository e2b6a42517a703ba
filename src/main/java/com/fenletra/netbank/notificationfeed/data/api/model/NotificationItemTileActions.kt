/*
 * Groups a tile's actions by gesture. Only a nullable tap action is defined.
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NotificationItemTileActions(
    @SerializedName("tap")
    val tap: NotificationItemTileAction?
) : Serializable
