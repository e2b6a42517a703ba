/*
 * Gson target for a card's attributes: the JSON keys videoUrl, videoPlayable and cardActions fill
 * these fields, and the class is Serializable.
 */
package com.fenletra.notificationfeed.ui.template.clicktoplayvideoprimaryaction

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

data class ClickToPlayVideoPrimaryActionTemplateAttributes(
    @SerializedName("videoUrl") val videoUrl: String,
    @SerializedName("videoPlayable") val videoPlayable: Boolean,
    @SerializedName("cardActions") val cardActions: List<NotificationItemAction>
) : Serializable
