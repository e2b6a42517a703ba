package com.fenletra.digitalplatform.services.mbox

import jsonannotations.JsonFieldName
import java.io.Serializable

/**
 * Serializable so it can be passed between components; every field is nullable because any may be
 * absent from the payload.
 */
data class AccountNotificationAction(
    // The label is also read from a 'key' field
    @JsonFieldName("label", alternate = ["key"]) val label: String?,
    @JsonFieldName("feedback") val feedback: String?,
    @JsonFieldName("behaviour") val behaviour: AccountNotificationBehaviour?
) : Serializable
