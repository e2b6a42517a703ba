package com.fenletra.netbank.notificationfeed.data.api.model

import Na.c_2
import java.io.Serializable

/**
 * Serializable so an action can be passed whole along with its NotificationItem.
 */
data class NotificationItemAction(
    @c_2("type")
    val type: String?,
    @c_2("label")
    val label: String?,
    @c_2("feedback")
    val feedback: NotificationFeedback?,
    @c_2("behaviour")
    val behaviour: NotificationItemBehaviour?
) : Serializable {

    /**
     * Case-insensitive, so "primary" counts too; a null type gives false.
     */
    val isPrimary
        get() = type.equals("Primary", ignoreCase = true)

    /**
     * Valid only with a non-blank type and label and a behaviour that is itself valid; feedback is
     * not checked.
     */
    fun isValid(): Boolean =
        !type.isNullOrBlank() &&
            !label.isNullOrBlank() &&
            behaviour?.isValid() == true

    companion object {
        /**
         * Builds an action whose type is the enum constant name "VIDEO", not its annotated
         * "Video".
         */
        fun createVideoNotificationItem(notificationItemBehaviour: NotificationItemBehaviour) =
            NotificationItemAction(
                type = NotificationItemActionType.VIDEO.toString(),
                label = "PlayVideo",
                feedback = NotificationFeedback("Click"),
                behaviour = notificationItemBehaviour
            )
    }
}
