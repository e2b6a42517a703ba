package com.fenletra.digitalplatform.services.mbox

import jsonannotations.JsonFieldName
import java.io.Serializable

/**
 * Describes what an action does; both fields stay null when the payload omits them.
 */
data class AccountNotificationBehaviour(
    @JsonFieldName("type") val type: String?,
    @JsonFieldName("target") val target: String?
) : Serializable
