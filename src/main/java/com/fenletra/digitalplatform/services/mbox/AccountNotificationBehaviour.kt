/*
 * Gson model pairing a behaviour type with its target; both may be null.
 */
package com.fenletra.digitalplatform.services.mbox

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountNotificationBehaviour(
    @SerializedName("type") val type: String?,
    @SerializedName("target") val target: String?
) : Serializable
