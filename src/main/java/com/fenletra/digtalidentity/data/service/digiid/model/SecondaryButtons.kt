/*
 * Same three fields as PrimaryButtons, but a distinct type; Templates reads it from the
 * secondarybutton key.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class SecondaryButtons(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("style") val style: String?,
    @field:SerializedName("actionUrl") val actionUrl: String?
)
