/*
 * Gson-parsed label and interaction key for a dismiss confirmation button; absent JSON keys leave
 * null.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class EverydayOffsetDismissConfirmationCta(
    @SerializedName("label")
    val label: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?
)
