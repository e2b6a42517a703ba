/*
 * Pairs a text string with a style string, both read by Gson and both nullable.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class BodyContent(
    @field:SerializedName("text")
    val text: String?,
    @field:SerializedName("style")
    val style: String?
)
