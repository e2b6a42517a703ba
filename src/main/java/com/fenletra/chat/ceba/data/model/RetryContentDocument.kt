/*
 * Wraps retry content under the JSON key content; it is null when the key is absent.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

data class RetryContentDocument(
    @SerializedName("content") val content: RetryContent?
)
