package com.fenletra.digitalplatform.services.mbox

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so it can be passed between components; every field is nullable because any may be
 * absent from the payload.
 */
data class AccountNotificationAction(
    // The label is also read from a 'key' field
    @SerializedName("label", alternate = ["key"]) val label: String?,
    @SerializedName("feedback") val feedback: String?,
    @SerializedName("behaviour") val behaviour: AccountNotificationBehaviour?
) : Serializable
