/*
 * Declares the JSON shape of the information card's attributes: a list of actions read from the
 * key cardActions.
 */
package com.fenletra.notificationfeed.ui.template.informationprimaryaction

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

data class InformationPrimaryActionTemplateAttributes(
    @SerializedName("cardActions")
    val cardActions: List<NotificationItemAction>
) : Serializable
