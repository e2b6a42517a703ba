/*
 * Describes one apply option from JSON: title, description text and a call to action under the key
 * primaryCTA.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class ApplyNowTypeInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("primaryCTA")
    val primaryCta: Cta?
)
