/*
 * Wraps the optional Content list that Gson reads from the JSON key content.
 */
package com.fenletra.digtalidentity.data.service.kit.model

import com.google.gson.annotations.SerializedName

data class NetworkKitContent(
    @field:SerializedName("content")
    val content: List<Content>? = null,
)
