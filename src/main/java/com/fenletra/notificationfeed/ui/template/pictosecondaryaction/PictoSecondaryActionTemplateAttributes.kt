package com.fenletra.notificationfeed.ui.template.pictosecondaryaction

import serialization.JsonFieldName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

/**
 * Same JSON keys as the primary-action template; both actions come from the one "cardActions"
 * list.
 */
data class PictoSecondaryActionTemplateAttributes(

    @JsonFieldName("pictoUrl")
    val pictoUrl: String,

    @JsonFieldName("cardActions")
    val cardActions: List<NotificationItemAction>

) : Serializable
