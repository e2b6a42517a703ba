/*
 * Pairs an action type with a target string and checks that the pair is usable, a check
 * NotificationItemAction.isValid relies on.
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotificationItemBehaviour(

    @SerializedName("type")
    val type: NotificationItemActionType?,

    @SerializedName("target")
    val target: String?

) : Serializable {
    /**
     * A null type fails; DISMISS passes without a target, while every other type needs a non-blank
     * target, so VIDEO with target " " gives false.
     */
    fun isValid(): Boolean {
        when (type) {
            null -> return false

            NotificationItemActionType.DEEPLINK,
            NotificationItemActionType.EXTERNAL,
            NotificationItemActionType.VIDEO,
            NotificationItemActionType.SSO,
            NotificationItemActionType.UNKNOWN -> if (target.isNullOrBlank()) return false

            NotificationItemActionType.DISMISS -> Unit
        }

        return true
    }
}
