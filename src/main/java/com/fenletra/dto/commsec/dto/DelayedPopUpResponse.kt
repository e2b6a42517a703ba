/*
 * Gson model for a delayed pop-up's text, in which the JSON key heading is exposed as the title
 * property.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class DelayedPopUpResponse(
    @field:SerializedName(value = "marketPlace")
    val marketPlace: String?,
    @field:SerializedName(value = "heading")
    val title: String?,
    @field:SerializedName(value = "body")
    val body: String?
)
