package com.fenletra.netbank.feature.dashboardredesign.model

import Na.JsonFieldName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

/**
 * The field is read from the JSON key "cardActions".
 */
internal class ExpandedViewTemplateAttributes(
    @field:JsonFieldName("cardActions")
    val cardActions: List<NotificationItemAction>,
) : Serializable
