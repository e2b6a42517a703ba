/*
 * Typed holder for a picto secondary-action card's JSON attributes, mapping the keys pictoUrl and
 * cardActions to the picture URL and the action list.
 */
package com.fenletra.notificationfeed.ui.template.pictosecondaryaction

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

data class PictoSecondaryActionTemplateAttributes(

    @SerializedName("pictoUrl")
    val pictoUrl: String,

    @SerializedName("cardActions")
    val cardActions: List<NotificationItemAction>

) : Serializable
