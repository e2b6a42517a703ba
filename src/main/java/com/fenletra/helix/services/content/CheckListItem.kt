/*
 * Holds one checklist entry's five strings, which Gson maps from JSON, and is marked Java
 * Serializable so it can be passed as an extra.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckListItem(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("deeplink") val deeplink: String,
    @field:SerializedName("analytics") val analytics: String,
) : Serializable
