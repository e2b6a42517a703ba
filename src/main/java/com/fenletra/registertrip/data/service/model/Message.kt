/*
 * Gson model for a typed message that the backend returns alongside response payloads.
 */
package com.fenletra.registertrip.data.service.model

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("type") val type: String?,
    @SerializedName("description") val description: String?,
)
