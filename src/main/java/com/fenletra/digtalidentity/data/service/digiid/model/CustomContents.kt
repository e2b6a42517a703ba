/*
 * Holds text, redirect text and instruction strings. The reDirectText property reads the lowercase
 * JSON key redirecttext.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class CustomContents(
    @field:SerializedName("text")
    val text: String?,
    @field:SerializedName("redirecttext")
    val reDirectText: String?,
    @field:SerializedName("instructions")
    val instructions: List<String>?
)
