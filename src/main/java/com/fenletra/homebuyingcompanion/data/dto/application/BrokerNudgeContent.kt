/*
 * Holds a title, description and actions for a broker nudge, read by Gson from same-named keys,
 * null when absent.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.Action

data class BrokerNudgeContent(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("actions") val actions: List<Action>?
)
