package com.fenletra.notificationfeed.ui.template.warningsecondaryaction

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Attributes decoded from a notification's attributes payload; cardActions holds every action, and
 * the primary and secondary ones are picked out of it later.
 */
data class WarningSecondaryActionTemplateAttributes(
    /** A list of actions mapped out of the api model, from which the primary and secondary actions are determined. */
    @SerializedName("cardActions")
    val cardActions: List<NotificationItemAction>
) : Serializable
