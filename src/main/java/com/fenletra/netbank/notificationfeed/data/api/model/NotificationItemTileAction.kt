/*
 * Describes what a notification tile does when acted on: a Behaviour holding an action type and a
 * target string, plus optional feedback. Every field is nullable, so a response that omits any
 * part still deserializes.
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NotificationItemTileAction(
    @SerializedName("behaviour")
    val behaviour: Behaviour?,
    @SerializedName("feedback")
    val feedback: NotificationFeedback?
) : Serializable {

    data class Behaviour(
        @SerializedName("type")
        val type: Type?,
        @SerializedName("target")
        val target: String?
    ) : Serializable {

        /**
         * Enum constants are Serializable by language rule, so Behaviour stays serializable
         * without declaring it here.
         */
        enum class Type {
            @SerializedName("DeepLink")
            DEEPLINK,
            @SerializedName("ExpandedView")
            EXPANDED_VIEW
        }
    }
}
