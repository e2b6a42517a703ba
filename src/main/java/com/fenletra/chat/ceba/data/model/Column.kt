/*
 * Gson maps the JSON columnName and iconName keys to name and icon.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

data class Column(
    @field:SerializedName("columnName") val name: String?,
    @field:SerializedName("iconName") val icon: String?
)
