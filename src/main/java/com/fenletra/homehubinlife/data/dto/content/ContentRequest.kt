/*
 * Request body naming a content node path, which is a var defaulting to null so it can be set
 * after construction.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class ContentRequest(
    @SerializedName("contentNodePath")
    var contentNodePath: String? = null
)
