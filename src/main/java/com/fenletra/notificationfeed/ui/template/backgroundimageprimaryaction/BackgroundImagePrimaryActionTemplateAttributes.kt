package com.fenletra.notificationfeed.ui.template.backgroundimageprimaryaction

import Na.c_2
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

/**
 * Field names are pinned by the annotation so the JSON keys stay "backgroundImage" and
 * "cardActions".
 */
data class BackgroundImagePrimaryActionTemplateAttributes(
    @c_2("backgroundImage")
    val backgroundImage: String,
    @c_2("cardActions")
    val cardActions: List<NotificationItemAction>
) : Serializable
