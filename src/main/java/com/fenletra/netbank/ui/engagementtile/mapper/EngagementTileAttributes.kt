/*
 * Holds a tile's parsed attributes, read by Gson under the given JSON keys; every field is
 * nullable, so a missing key leaves it null.
 */
package com.fenletra.netbank.ui.engagementtile.mapper

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

data class EngagementTileAttributes(
    @SerializedName("backgroundImage")
    val backgroundImage: String?,

    @SerializedName("cardActions")
    val cardActions: List<NotificationItemAction>?,

    @SerializedName("animationUrl")
    val animationUrl: String?,

    @SerializedName("altImageUrl")
    val altImageUrl: String?
)
