/*
 * Gson-mapped settlement record; its date and type stay raw, possibly null strings.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class Settlement(
    @SerializedName("date")
    val date: String?,
    @SerializedName("type")
    val type: String?
)
