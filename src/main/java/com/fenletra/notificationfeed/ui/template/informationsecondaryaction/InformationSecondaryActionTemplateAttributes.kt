/*
 * Gson target for a notification's attributes, holding the card's action list read from the
 * "cardActions" key.
 */
package com.fenletra.notificationfeed.ui.template.informationsecondaryaction

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

internal data class InformationSecondaryActionTemplateAttributes(
    @SerializedName("cardActions")
    val cardActions: List<NotificationItemAction>
) : Serializable
