/*
 * Holds one selectable option read by Gson: an identifier and its description text, both nullable.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.components

import com.google.gson.annotations.SerializedName

data class RadioButton(
    @field:SerializedName("identifier")
    val identifier: String?,
    @field:SerializedName("description")
    val description: String?,
)
