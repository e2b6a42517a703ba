package com.fenletra.notificationfeed.ui.template.clicktoplayvideoprimaryaction

import serialization.JsonFieldName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

/**
 * Gson fills fields by reflection, so a payload missing videoUrl or cardActions can leave these
 * non-null properties holding null.
 */
data class ClickToPlayVideoPrimaryActionTemplateAttributes(
    @JsonFieldName("videoUrl") val videoUrl: String,
    @JsonFieldName("videoPlayable") val videoPlayable: Boolean,
    @JsonFieldName("cardActions") val cardActions: List<NotificationItemAction>
) : Serializable
