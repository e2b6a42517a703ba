/*
 * Gson-mapped, Serializable holder for the picture URL, header image URL and card actions that
 * this notification template carries in its generic attributes.
 */
package com.fenletra.notificationfeed.ui.template.pictoheadersecondaryaction

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

data class PictoHeaderSecondaryActionTemplateAttributes(
    @field:SerializedName("pictoUrl")
    val pictoUrl: String,
    @field:SerializedName("headerImage")
    val headerImage: String,
    @field:SerializedName("cardActions")
    val cardActions: List<NotificationItemAction>
) : Serializable
