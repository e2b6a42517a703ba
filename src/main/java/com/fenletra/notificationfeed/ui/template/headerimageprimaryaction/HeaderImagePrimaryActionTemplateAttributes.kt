package com.fenletra.notificationfeed.ui.template.headerimageprimaryaction

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

/**
 * Holds the item's attributes for this template, read from the JSON keys headerImage and cardActions.
 */
data class HeaderImagePrimaryActionTemplateAttributes(
    @SerializedName("headerImage")
    val headerImage: String?,
    @SerializedName("cardActions")
    val cardActions: List<NotificationItemAction>
) : Serializable
