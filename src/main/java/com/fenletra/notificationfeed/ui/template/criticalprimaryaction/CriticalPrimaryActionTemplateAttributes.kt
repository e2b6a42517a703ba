package com.fenletra.notificationfeed.ui.template.criticalprimaryaction

import json.JsonFieldName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

/**
 * Holds the item's attributes for this template, read from the JSON key cardActions.
 */
data class CriticalPrimaryActionTemplateAttributes(
    @JsonFieldName("cardActions")
    val cardActions: List<NotificationItemAction>
) : Serializable
