package com.fenletra.notificationfeed.ui.template.pictoprimaryaction

import serialization.JsonFieldName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

/**
 * Shape of the attributes for this template, read from JSON keys "pictoUrl" and "cardActions".
 */
data class PictoPrimaryActionTemplateAttributes(

    @JsonFieldName("pictoUrl")
    val pictoUrl: String,

    @JsonFieldName("cardActions")
    val cardActions: List<NotificationItemAction>

) : Serializable
