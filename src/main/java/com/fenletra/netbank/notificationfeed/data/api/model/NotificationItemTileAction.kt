package com.fenletra.netbank.notificationfeed.data.api.model

import json.JsonFieldName

import java.io.Serializable

/**
 * Both behaviour and feedback are nullable, so callers must handle a tap that has neither.
 */
data class NotificationItemTileAction(
    @JsonFieldName("behaviour")
    val behaviour: Behaviour?,
    @JsonFieldName("feedback")
    val feedback: NotificationFeedback?
) : Serializable {

    data class Behaviour(
        @JsonFieldName("type")
        val type: Type?,
        @JsonFieldName("target")
        val target: String?
    ) : Serializable {

        /**
         * Only "DeepLink" and "ExpandedView" have mappings here, and other incoming strings match
         * no constant.
         */
        enum class Type {
            @JsonFieldName("DeepLink")
            DEEPLINK,
            @JsonFieldName("ExpandedView")
            EXPANDED_VIEW
        }
    }
}
