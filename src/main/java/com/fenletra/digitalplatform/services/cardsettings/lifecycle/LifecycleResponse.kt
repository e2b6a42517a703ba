/*
 * Holds card lifecycle details that Gson parses from JSON using the SerializedName keys.
 */
package com.fenletra.digitalplatform.services.cardsettings.lifecycle

import com.google.gson.annotations.SerializedName

data class LifecycleResponse(
    @SerializedName("activateWithPlastic")
    val activateWithPlastic: Boolean?,
    @SerializedName("cardOriginationReason")
    val cardOriginationReason: String?
)
