/*
 * Holds a group of RadioButton options read by Gson under its own identifier; the items list may
 * be null, and so may any entry.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.components

import com.google.gson.annotations.SerializedName

data class RadioButtonGroup(
    @field:SerializedName("identifier")
    val identifier: String?,
    @field:SerializedName("items")
    val items: List<RadioButton>?,
    @field:SerializedName("bottomPadding")
    val bottomPadding: String? = null,
    @field:SerializedName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)
