/*
 * Models one menu action of a notification as a type string, label, optional feedback and
 * behaviour, with checks for primary status and completeness and a factory for video actions.
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotificationItemAction(
    @SerializedName("type")
    val type: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("feedback")
    val feedback: NotificationFeedback?,
    @SerializedName("behaviour")
    val behaviour: NotificationItemBehaviour?
) : Serializable {

    /**
     * Compares ignoring case, so "primary" also counts; a null type gives false.
     */
    val isPrimary
        get() = type.equals("Primary", ignoreCase = true)

    /**
     * A null behaviour makes the comparison false, so the action fails even with a good type and
     * label.
     */
    fun isValid(): Boolean =
        !type.isNullOrBlank() &&
            !label.isNullOrBlank() &&
            behaviour?.isValid() == true

    companion object {
        fun createVideoNotificationItem(notificationItemBehaviour: NotificationItemBehaviour) =
            NotificationItemAction(
                type = NotificationItemActionType.VIDEO.toString(),
                label = "PlayVideo",
                feedback = NotificationFeedback("Click"),
                behaviour = notificationItemBehaviour
            )
    }
}
