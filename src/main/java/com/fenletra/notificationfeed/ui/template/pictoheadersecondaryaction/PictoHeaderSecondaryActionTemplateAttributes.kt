package com.fenletra.notificationfeed.ui.template.pictoheadersecondaryaction

import serialization.JsonFieldName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

/**
 * Typed view of a notification's attributes; each property is read from the JSON field named in
 * its annotation.
 */
data class PictoHeaderSecondaryActionTemplateAttributes(
    @field:JsonFieldName("pictoUrl")
    val pictoUrl: String,
    @field:JsonFieldName("headerImage")
    val headerImage: String,
    @field:JsonFieldName("cardActions")
    val cardActions: List<NotificationItemAction>
) : Serializable
