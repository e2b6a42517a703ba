/*
 * Typed shape of a background-image template's attributes, decoded by Gson from the keys
 * backgroundImage and cardActions; it is Serializable so instances can be serialized.
 */
package com.fenletra.notificationfeed.ui.template.backgroundimageprimaryaction

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

data class BackgroundImagePrimaryActionTemplateAttributes(
    @SerializedName("backgroundImage")
    val backgroundImage: String,
    @SerializedName("cardActions")
    val cardActions: List<NotificationItemAction>
) : Serializable
