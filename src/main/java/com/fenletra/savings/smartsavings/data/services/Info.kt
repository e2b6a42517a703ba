/*
 * Wraps a single nullable string that Gson reads from the key content.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

data class Info(
    @field:SerializedName("content")
    val content: String?
)
