/*
 * Wraps a single nullable message string read from the JSON key "message".
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class ContextualMessageItemContentDto(
    @SerializedName("message")
    val message: String?
)
