/*
 * Button model with display text and an interactionKey string; either may be null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName

data class OkCta(
    @SerializedName("text")
    val text: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?
)
