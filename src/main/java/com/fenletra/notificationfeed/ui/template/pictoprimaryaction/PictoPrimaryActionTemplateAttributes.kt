/*
 * Typed holder for a picto card's JSON attributes: the picture URL and the list of card actions,
 * read by the factory through Gson.
 */
package com.fenletra.notificationfeed.ui.template.pictoprimaryaction

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

data class PictoPrimaryActionTemplateAttributes(

    @SerializedName("pictoUrl")
    val pictoUrl: String,

    @SerializedName("cardActions")
    val cardActions: List<NotificationItemAction>

) : Serializable
