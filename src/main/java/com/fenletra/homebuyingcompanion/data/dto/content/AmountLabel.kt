/*
 * Pairs a title with a value, both strings parsed from JSON by Gson.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class AmountLabel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("value")
    val value: String?
)
