/*
 * Gson model that reads the JSON "cardActions" list into cardActions. It is Serializable so it can
 * be passed whole.
 */
package com.fenletra.netbank.feature.dashboardredesign.model

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

internal class ExpandedViewTemplateAttributes(
    @field:SerializedName("cardActions")
    val cardActions: List<NotificationItemAction>,
) : Serializable
