/*
 * Gson model of a button's title, style and action URL; Templates reads it from the primarybutton
 * key, and any field may be null.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class PrimaryButtons(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("style") val style: String?,
    @field:SerializedName("actionUrl") val actionUrl: String?
)
